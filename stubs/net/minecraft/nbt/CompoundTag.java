// Stand-in for Minecraft's CompoundTag: named numeric values, numbers of one kind readable as another, 0 when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
    private final Map<String, Number> values = new LinkedHashMap<>();

    private int number(String key) {
        return values.containsKey(key) ? values.get(key).intValue() : 0;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return number(key);
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public float m_128457_(String key) {
        return values.containsKey(key) ? values.get(key).floatValue() : 0;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return number(key) != 0;
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public CompoundTag copy() {
        CompoundTag tag = new CompoundTag();
        tag.values.putAll(values);
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()
                + (e.getValue() instanceof Float ? "f" : e.getValue() instanceof Byte ? "b" : ""))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
