// Stand-in for Minecraft's Entity: position, motion (no gravity or collision), facing, fire and frozen ticks.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final String name;
    private final Level level;
    public int f_19797_;
    public boolean f_19864_;
    private double x, y, z;
    private Vec3 motion = Vec3.ZERO;
    public Direction facing = Direction.NORTH;
    public boolean sneaking;
    public int fireTicks;
    private int frozenTicks;
    private boolean inPowderSnow;

    protected Entity(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public Direction m_6350_() {
        return facing;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public void m_213846_(Component message) {
    }

    public void m_146917_(int ticks) {
        frozenTicks = ticks;
    }

    public int m_146888_() {
        return frozenTicks;
    }

    public boolean m_146890_() {
        return frozenTicks >= 140;
    }

    public void m_146924_(boolean inPowderSnow) {
        this.inPowderSnow = inPowderSnow;
    }

    /** One game tick: moves by the motion, which then decays; fire burns down; frozen ticks thaw out of powder snow. */
    public void tick() {
        f_19797_++;
        m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
        // Each axis, vertical too, keeps 0.91 of its speed per tick here, so 0.4 upward becomes
        // 0.364; a Minecraft mob in the air keeps 0.98 of its vertical speed after gravity.
        motion = new Vec3(motion.f_82479_ * 0.91, motion.f_82480_ * 0.91, motion.f_82481_ * 0.91);
        // Fire only counts down here, unlike Minecraft, which hurts a burning entity every second.
        fireTicks = Math.max(0, fireTicks - 1);
        if (!inPowderSnow) {
            frozenTicks = Math.max(0, frozenTicks - 2);
        }
        inPowderSnow = false;
    }

    public String status() {
        return String.format("%s at %.2f %.2f %.2f, motion %s, fire ticks %d, frozen ticks %d", name, x, y, z, motion, fireTicks, frozenTicks);
    }
}
