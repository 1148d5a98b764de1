// Stand-in for Minecraft's Containers: a dropped stack is recorded in the level, not simulated as an item entity.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        if (!stack.m_41619_()) {
            level.record("dropped " + stack + " at " + x + " " + y + " " + z);
        }
    }
}
