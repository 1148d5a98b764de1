// Stand-in for Minecraft's BlockTags: the two mineable tags, with a block each to try them on.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
    public static final TagKey<Block> f_144281_ = new TagKey<>(new ResourceLocation("mineable/hoe"), Set.of(Blocks.HAY_BLOCK));
    public static final TagKey<Block> f_144283_ = new TagKey<>(new ResourceLocation("mineable/shovel"), Set.of(Blocks.DIRT));
}
