// Stand-in for Minecraft's CompoundTag, holding numbers by key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

/**
 * Numbers only here; Minecraft's CompoundTag holds any tag type.
 */
public class CompoundTag extends LinkedHashMap<String, Number> {
    public void m_128405_(String key, int value) { put(key, value); }

    public void m_128347_(String key, double value) { put(key, value); }

    public boolean m_128441_(String key) { return containsKey(key); }

    public int m_128451_(String key) { return getOrDefault(key, 0).intValue(); }

    public double m_128459_(String key) { return getOrDefault(key, 0).doubleValue(); }

    public void m_128473_(String key) { remove(key); }
}
