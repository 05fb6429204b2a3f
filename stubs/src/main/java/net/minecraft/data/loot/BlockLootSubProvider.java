// Stand-in for Minecraft's BlockLootSubProvider.
package net.minecraft.data.loot;

import java.util.Set;
import net.minecraft.world.flag.FeatureFlags;

public abstract class BlockLootSubProvider {
    /**
     * Both arguments are ignored, unlike Minecraft's.
     */
    protected BlockLootSubProvider(Set<?> explosionResistant, FeatureFlags enabledFeatures) {
    }

    protected abstract void m_245660_();
}
