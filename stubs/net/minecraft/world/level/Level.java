// Stand-in for Minecraft's Level: a flat world (stone below y=64, air above) that keeps the blocks set in it, its block entities and entities; particles, explosions, added entities and dropped items are recorded, not simulated.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public final RandomSource f_46441_ = RandomSource.create();
    public final boolean f_46443_;
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();
    public final List<Entity> entities = new CopyOnWriteArrayList<>();
    public final List<String> changes = Collections.synchronizedList(new ArrayList<>());

    public Level(MinecraftServer server, boolean clientSide) {
        this.server = server;
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void record(String change) {
        changes.add(change);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : (pos.y() < 64 ? Blocks.STONE : Blocks.f_50016_).m_49966_();
    }

    /**
     * The flags are ignored, so no neighbours are updated and nothing is sent to clients.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        blocks.put(pos, state);
        record("set " + state);
        // Called on the client too, while Minecraft calls it only on the server.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Tests only the entity's position, while Minecraft tests whether its bounding box
            // meets the area.
            if (type.isInstance(entity) && area.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Drawn by a client's level only: on the server it does nothing, as in the game. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        if (f_46443_) {
            record("particle " + particle);
        }
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public boolean m_7967_(Entity entity) {
        // Always added and true, while Minecraft can refuse an entity whose UUID is already in the
        // world.
        entities.add(entity);
        record(String.format("entity %s at %.1f %.1f %.1f", entity.name, entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
        return true;
    }

    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        record("explosion " + radius + " at " + x + " " + y + " " + z);
        return new Explosion(x, y, z, radius);
    }

    public void tick() {
        entities.forEach(Entity::tick);
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
