// Stand-in for Minecraft's Mob: a living entity with a name and health.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public Mob(String name, Level level, float maxHealth) {
        super(name, level, maxHealth);
    }
}
