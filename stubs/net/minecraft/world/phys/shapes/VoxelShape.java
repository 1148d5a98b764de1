// Stand-in for Minecraft's VoxelShape: one box, in block units, or nothing when it has no volume.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB box;

    public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
        box = new AABB(x1, y1, z1, x2, y2, z2);
    }

    public boolean isEmpty() {
        return box.f_82288_ == box.f_82291_ || box.f_82289_ == box.f_82292_ || box.f_82290_ == box.f_82293_;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : box.toString();
    }
}
