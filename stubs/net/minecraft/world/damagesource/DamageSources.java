// Stand-in for Minecraft's DamageSources: the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Needs no arguments to build here; Minecraft's DamageSources takes the registry access that its
 * damage types come from.
 */
public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player);
    }

    public DamageSource m_269264_() {
        return new DamageSource("generic", null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public DamageSource m_269425_() {
        return new DamageSource("magic", null);
    }

    public DamageSource m_269109_() {
        return new DamageSource("freeze", null);
    }
}
