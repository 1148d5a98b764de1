// Stand-in for Minecraft's client main: a console that plays the game's part. It loads the mods, makes a level with a player and reads one command a line until quit, which stops the server; after each command it prints what changed in the world.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Unlike Minecraft's client Main, which is only a static entry point that launches the game, this
 * class builds a server, level, player and client when it is constructed, loads the mods for each
 * instance, and runs text commands against them.
 */
public class Main {
    public final MinecraftServer server = new MinecraftServer();
    public final Level level = server.level;
    public final ServerPlayer player = new ServerPlayer(level, "player");
    public final Minecraft minecraft = new Minecraft(player);

    public Main() {
        ModLoader.loadMods();
        player.m_6034_(0.5, 64, 0.5);
        level.entities.add(player);
    }

    /**
     * Minecraft's client main starts the game from its launch arguments. This one ignores them,
     * prints registry counts for each loaded mod, and reads commands from standard input until the
     * input ends or a quit line arrives.
     */
    public static void main(String[] args) throws Exception {
        for (String modId : ModLoader.loadMods()) {
            System.out.println("loaded " + modId + ": " + count(Registries.ITEM, modId) + " items, " + count(Registries.BLOCK, modId)
                    + " blocks, " + count(Registries.BLOCK_ENTITY_TYPE, modId) + " block entity types, " + count(Registries.MENU, modId)
                    + " menu types, " + count(Registries.MOB_EFFECT, modId) + " mob effects, " + count(Registries.f_279569_, modId) + " creative tabs");
        }
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.print(game.run(line));
            }
        }
        System.out.print(game.run("quit"));
        System.exit(0);
    }

    private static <T> long count(ResourceKey<? extends Registry<T>> key, String modId) {
        return Registry.of(key).entries().keySet().stream().filter(id -> id.namespace().equals(modId)).count();
    }

    /** Runs one command; gives what it printed, then what changed in the world. */
    public String run(String line) {
        StringBuilder out = new StringBuilder("> " + line.trim() + "\n");
        try {
            execute(line.trim().split("\\s+"), out);
        } catch (Exception e) {
            out.append("error: ").append(e instanceof IllegalArgumentException ? e.getMessage() : e.toString()).append('\n');
        }
        List<String> changes;
        synchronized (level.changes) {
            changes = new ArrayList<>(level.changes);
            level.changes.clear();
        }
        Map<String, Integer> counted = new LinkedHashMap<>();
        changes.forEach(change -> counted.merge(change, 1, Integer::sum));
        counted.forEach((change, n) -> out.append("  ").append(change).append(n > 1 ? " x" + n : "").append('\n'));
        return out.toString();
    }

    private void execute(String[] a, StringBuilder out) throws InterruptedException {
        ItemStack held = player.m_21205_();
        switch (a[0]) {
            case "creative" -> Registry.of(Registries.f_279569_).entries().values().forEach(tab -> {
                out.append(tab.getDisplayName().getString()).append(", icon ").append(tab.getIconItem()).append('\n');
                tab.getDisplayItems().forEach(stack -> out.append("  ").append(stack.m_41720_()).append('\n'));
            });
            case "give" -> {
                ItemStack stack = lookup(Registries.ITEM, "item", a[1]).m_7968_();
                stack.m_41764_(a.length > 2 ? Integer.parseInt(a[2]) : 1);
                player.getInventory().m_6836_(player.getInventory().selected, stack);
                out.append("held: ").append(stack).append('\n');
            }
            case "held" -> out.append("held: ").append(held).append('\n');
            case "tooltip" -> {
                if (held.m_41619_()) {
                    throw new IllegalArgumentException("nothing is held");
                }
                List<Component> lines = new ArrayList<>();
                held.m_41720_().m_7373_(held, level, lines, TooltipFlag.NORMAL);
                out.append(held.m_41720_().m_41466_().getString()).append('\n');
                lines.forEach(text -> out.append("  ").append(text.getString()).append('\n'));
            }
            case "face" -> player.facing = Direction.valueOf(a[1].toUpperCase());
            case "sneak" -> player.sneaking = a[1].equals("on");
            case "tp" -> player.m_6021_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "spawn" -> {
                Mob mob = a[1].equals("ender_dragon") ? new EnderDragon(level) : new Mob(a[1], level, 20);
                mob.m_6034_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                level.m_7967_(mob);
            }
            case "attack" -> {
                LivingEntity target = living(a[1]);
                if (!held.m_41619_()) {
                    held.m_41720_().m_7579_(held, target, player);
                }
                out.append(target.status()).append('\n');
            }
            case "use" -> {
                BlockPos pos = pos(a, 1);
                BlockState state = level.m_8055_(pos);
                BlockHitResult hit = new BlockHitResult(new Vec3(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5), Direction.UP, pos, false);
                InteractionResult result = InteractionResult.PASS;
                // Sneaking here always skips the block's own use, even with an empty hand. In
                // vanilla Minecraft, sneaking skips it only when an item is held.
                if (!player.m_6144_()) {
                    result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
                }
                if (!result.consumesAction() && !held.m_41619_()) {
                    result = held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
                }
                out.append("result: ").append(result).append('\n');
            }
            case "mine" -> {
                BlockPos pos = pos(a, 1);
                out.append("destroy speed: ").append(held.m_41619_() ? 1.0F : held.m_41720_().m_8102_(held, level.m_8055_(pos))).append('\n');
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
            case "setblock" -> level.m_7731_(pos(a, 1), lookup(Registries.BLOCK, "block", a[4]).m_49966_(), 3);
            case "block" -> {
                BlockPos pos = pos(a, 1);
                BlockState state = level.m_8055_(pos);
                Block block = state.m_60734_();
                out.append(state).append('\n');
                if (block.m_7899_(state)) {
                    for (Direction side : Direction.values()) {
                        out.append("  signal ").append(side).append(": ").append(block.m_6378_(state, level, pos, side)).append('\n');
                    }
                }
                out.append("  outline: ").append(block.m_5940_(state, level, pos, CollisionContext.empty())).append('\n');
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    // Ticks run on the calling thread, each followed by a 50 ms sleep, whereas
                    // Minecraft's server ticks on a thread of its own.
                    server.tick();
                    Thread.sleep(50);
                }
            }
            case "status" -> out.append(entity(a[1]).status()).append('\n');
            case "effect" -> {
                LivingEntity target = living(a[1]);
                target.m_7292_(new MobEffectInstance(lookup(Registries.MOB_EFFECT, "effect", a[2]), Integer.parseInt(a[3]),
                        a.length > 4 ? Integer.parseInt(a[4]) : 0));
                out.append(target.status()).append('\n');
            }
            case "anvil" -> {
                AnvilUpdateEvent event = new AnvilUpdateEvent(held, new ItemStack(lookup(Registries.ITEM, "item", a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                MinecraftForge.EVENT_BUS.post(event);
                out.append("output: ").append(event.getOutput()).append(", cost ").append(event.getCost())
                        .append(", material cost ").append(event.getMaterialCost()).append('\n');
                if (!event.getOutput().m_41619_()) {
                    player.getInventory().m_6836_(player.getInventory().selected, event.getOutput());
                }
            }
            case "slots" -> {
                for (Slot slot : menu().f_38839_) {
                    if (slot.f_40218_ != player.getInventory() || slot.m_6657_()) {
                        out.append(slot.index).append(": ").append(slot.m_7993_()).append('\n');
                    }
                }
            }
            case "put" -> {
                Slot slot = slot(a[1]);
                ItemStack stack = lookup(Registries.ITEM, "item", a[2]).m_7968_();
                stack.m_41764_(a.length > 3 ? Integer.parseInt(a[3]) : 1);
                if (slot.m_5857_(stack)) {
                    slot.m_5852_(stack);
                    out.append("put ").append(stack).append(" in slot ").append(slot.index).append('\n');
                } else {
                    out.append("refused: slot ").append(slot.index).append(" does not take ").append(stack.m_41720_()).append('\n');
                }
            }
            case "take" -> {
                Slot slot = slot(a[1]);
                if (!slot.m_6657_()) {
                    out.append("slot ").append(slot.index).append(" is empty\n");
                } else if (!slot.m_8010_(player)) {
                    out.append("refused: slot ").append(slot.index).append(" cannot be taken\n");
                } else {
                    ItemStack taken = slot.m_7993_().split(slot.m_7993_().m_41613_());
                    slot.m_5852_(ItemStack.f_41583_);
                    slot.m_142406_(player, taken);
                    player.getInventory().add(taken);
                    out.append("took ").append(taken).append('\n');
                }
            }
            case "shift" -> {
                Slot slot = slot(a[1]);
                ItemStack moved = slot.m_8010_(player) ? menu().m_7648_(player, slot.index) : ItemStack.f_41583_;
                out.append(moved.m_41619_() ? "nothing moved" : "moved " + moved).append('\n');
            }
            case "close" -> {
                menu();
                player.containerMenu = null;
                minecraft.setScreen(null);
            }
            case "screen" -> {
                if (minecraft.screen == null) {
                    throw new IllegalArgumentException("no screen is open");
                }
                GuiGraphics graphics = new GuiGraphics();
                minecraft.screen.m_88315_(graphics, 0, 0, 0);
                out.append(minecraft.screen.title.getString()).append('\n');
                graphics.calls.forEach(call -> out.append("  ").append(call).append('\n'));
            }
            case "hud" -> {
                GuiGraphics graphics = new GuiGraphics();
                boolean cancelled = MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(minecraft.window, graphics, VanillaGuiOverlay.PLAYER_HEALTH.type()));
                out.append(cancelled ? "vanilla health bar cancelled" : "vanilla health bar drawn").append('\n');
                graphics.calls.forEach(call -> out.append("  ").append(call).append('\n'));
            }
            // A real reload reads block entities back from disk. Here each one is saved to a tag
            // and loaded into a new instance at the same position.
            case "reload" -> level.blockEntities.forEach((pos, saved) -> {
                CompoundTag tag = saved.m_187482_();
                BlockEntity fresh = ((EntityBlock) saved.getBlockState().m_60734_()).m_142194_(pos, saved.getBlockState());
                fresh.m_142466_(tag);
                level.blockEntities.put(pos, fresh);
                out.append(saved.getBlockState()).append(" at ").append(pos).append(": ").append(tag).append('\n');
            });
            // Only the stopping event is posted: none of the rest of a real server shutdown, such
            // as saving the world, takes place.
            case "quit" -> MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent());
            default -> throw new IllegalArgumentException("unknown command: " + a[0]);
        }
    }

    private static <T> T lookup(ResourceKey<? extends Registry<T>> key, String kind, String name) {
        Registry<T> registry = Registry.of(key);
        T value = name.contains(":") ? registry.get(new ResourceLocation(name)) : registry.get(new ResourceLocation("scythesmod", name));
        if (value == null && !name.contains(":")) {
            value = registry.get(new ResourceLocation("minecraft", name));
        }
        if (value == null) {
            throw new IllegalArgumentException("unknown " + kind + ": " + name);
        }
        return value;
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    private Entity entity(String name) {
        return level.entities.stream().filter(e -> e.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown entity: " + name));
    }

    private LivingEntity living(String name) {
        if (entity(name) instanceof LivingEntity living) {
            return living;
        }
        throw new IllegalArgumentException("not a living entity: " + name);
    }

    private AbstractContainerMenu menu() {
        if (player.containerMenu == null) {
            throw new IllegalArgumentException("no menu is open");
        }
        return player.containerMenu;
    }

    private Slot slot(String index) {
        List<Slot> slots = menu().f_38839_;
        int i = Integer.parseInt(index);
        if (i < 0 || i >= slots.size()) {
            throw new IllegalArgumentException("unknown slot: " + index);
        }
        return slots.get(i);
    }
}
