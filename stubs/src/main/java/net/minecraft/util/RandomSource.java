// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

public interface RandomSource {
    float m_188501_();

    static RandomSource m_216327_() { return new java.util.Random()::nextFloat; }
}
