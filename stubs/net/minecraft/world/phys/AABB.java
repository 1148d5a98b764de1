// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        f_82288_ = Math.min(minX, maxX);
        f_82289_ = Math.min(minY, maxY);
        f_82290_ = Math.min(minZ, maxZ);
        f_82291_ = Math.max(minX, maxX);
        f_82292_ = Math.max(minY, maxY);
        f_82293_ = Math.max(minZ, maxZ);
    }

    public AABB(BlockPos pos) {
        this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    public AABB m_82400_(double value) {
        return m_82377_(value, value, value);
    }

    public boolean contains(double x, double y, double z) {
        return x >= f_82288_ && x < f_82291_ && y >= f_82289_ && y < f_82292_ && z >= f_82290_ && z < f_82293_;
    }

    @Override
    public String toString() {
        return f_82288_ + " " + f_82289_ + " " + f_82290_ + " to " + f_82291_ + " " + f_82292_ + " " + f_82293_;
    }
}
