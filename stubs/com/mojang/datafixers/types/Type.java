// Stand-in for Mojang's DataFixerUpper Type: the data-fixing type a block entity type may name (the mod passes none).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
