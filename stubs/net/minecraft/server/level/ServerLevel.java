// Stand-in for Minecraft's ServerLevel: the server's level, which sends particles to the players in it; they are recorded, not drawn.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server) {
        super(server, false);
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        for (int i = Math.max(count, 1); i > 0; i--) {
            record("particle " + particle);
        }
        // Counts every player in the level, where Minecraft counts only those within 32 blocks.
        return (int) entities.stream().filter(ServerPlayer.class::isInstance).count();
    }
}
