// Stand-in for Minecraft's FriendlyByteBuf: the values a server sends with an opened menu, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<Integer> values = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        values.add(pos.x());
        values.add(pos.y());
        values.add(pos.z());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(values.poll(), values.poll(), values.poll());
    }
}
