// Stand-in for Minecraft's AttributeInstance: an attribute's value on one entity.
package net.minecraft.world.entity.ai.attributes;

public record AttributeInstance(Attribute attribute, double value) {
    public double m_22135_() {
        return value;
    }
}
