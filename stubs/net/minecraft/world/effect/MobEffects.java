// Stand-in for Minecraft's MobEffects: the vanilla effects the mod gives, registered under their ids; none acts here.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19591_ = register("slow_falling", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19599_ = register("mining_fatigue", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19605_ = register("regeneration", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19607_ = register("fire_resistance", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19613_ = register("weakness", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19619_ = register("glowing", MobEffectCategory.NEUTRAL);

    /**
     * Gives every effect colour 0, where Minecraft sets a colour for each one, and registers only
     * eight of Minecraft's effects.
     */
    private static MobEffect register(String id, MobEffectCategory category) {
        return Registry.register(Registries.MOB_EFFECT, new ResourceLocation(id), new MobEffect(category, 0));
    }
}
