// Stand-in for Forge's GlobalLootModifierProvider: running it keeps the entries that start() adds.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataGenerator.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    public final Map<String, IGlobalLootModifier> entries = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
    }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) { entries.put(modifier, instance); }

    /**
     * Only calls start(), unlike Forge, which also writes each entry out as a JSON file.
     */
    @Override
    public void run() { start(); }
}
