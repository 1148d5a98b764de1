// Stand-in for Minecraft's ProfilerFiller: sections are named and closed, and nothing is measured.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void m_6180_(String name) {
    }

    default void m_7238_() {
    }
}
