// Stand-in for Minecraft's TagKey: a named tag, here with the entries that the game's data would give it.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, Set<T> values) {
}
