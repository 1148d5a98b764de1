// Stand-in for Minecraft's EnderDragon: a mob with 200 health.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
    public EnderDragon(Level level) {
        super("ender_dragon", level, 200);
    }
}
