// Stand-in for Minecraft's MobEffect: an effect that may act on its entity each tick (category and colour are not kept).
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    public MobEffect(MobEffectCategory category, int color) {
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /**
     * Always false, so no effect ever ticks here, where Minecraft's ticks regeneration, poison and
     * wither.
     */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(Registry.of(Registries.MOB_EFFECT).getKey(this));
    }
}
