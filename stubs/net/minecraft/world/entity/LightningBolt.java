// Stand-in for Minecraft's LightningBolt: recorded where it strikes, not simulated.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(Level level) {
        super("lightning_bolt", level);
    }
}
