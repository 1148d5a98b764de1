// Stand-in for Minecraft's Mth: the rounding the mod uses.
package net.minecraft.util;

public class Mth {
    public static int m_14167_(float value) {
        return (int) Math.ceil(value);
    }

    public static int m_14165_(double value) {
        return (int) Math.ceil(value);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
