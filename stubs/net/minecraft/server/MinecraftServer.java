// Stand-in for Minecraft's MinecraftServer: one level, and tasks handed to execute run on the next tick.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final Level level = new ServerLevel(this);

    /**
     * Always queued for the next tick, where Minecraft runs a task at once when called on the
     * server thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) {
            tasks.poll().run();
        }
        level.tick();
    }
}
