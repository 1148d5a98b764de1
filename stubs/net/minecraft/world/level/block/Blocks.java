// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the flat world use, registered under their ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block STONE = register("stone");
    public static final Block DIRT = register("dirt");
    public static final Block HAY_BLOCK = register("hay_block");
    public static final Block f_50752_ = register("bedrock");
    public static final Block f_50083_ = register("fire");
    public static final Block f_50084_ = register("soul_fire");
    public static final Block f_50134_ = register("netherrack");
    public static final Block f_50135_ = register("soul_sand");
    public static final Block f_50354_ = register("packed_ice");
    public static final Block f_50505_ = register("black_concrete");
    public static final Block f_152499_ = register("powder_snow");
    public static final Block f_220855_ = register("sculk");

    private static Block register(String id) {
        // Every block gets the same default properties here, unlike Minecraft, where each has its
        // own strength and sound.
        return Registry.register(Registries.BLOCK, new ResourceLocation(id), new Block(BlockBehaviour.Properties.m_284310_()));
    }
}
