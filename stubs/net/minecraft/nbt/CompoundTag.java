// Stand-in for Minecraft's CompoundTag: named numbers, strings and nested tags, numbers of one kind readable as another, 0 or empty when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Holds only ints, floats, bytes for booleans, strings and nested compounds, kept in insertion
 * order; Minecraft's CompoundTag stores more kinds of tag and has get and put methods for each.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private int number(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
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
        return values.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return number(key) != 0;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public Tag m_128365_(String key, Tag value) {
        return (Tag) values.put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public CompoundTag copy() {
        CompoundTag tag = new CompoundTag();
        values.forEach((key, value) -> tag.values.put(key, value instanceof CompoundTag nested ? nested.copy() : value));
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
        // Wraps strings in double quotes without escaping them and never quotes keys, unlike
        // Minecraft, which escapes quotes and backslashes and quotes keys that need it.
        return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? '"' + s + '"' : e.getValue())
                + (e.getValue() instanceof Float ? "f" : e.getValue() instanceof Byte ? "b" : ""))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
