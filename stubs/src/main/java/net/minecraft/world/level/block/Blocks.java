// Stand-in for Minecraft's Blocks: the vanilla blocks the mod uses, registered under minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    private static final Properties SOLID = new Properties(false, true, false);
    public static final Block f_50016_ = register("air", new Properties(true, false, false));
    public static final Block f_50069_ = register("stone", SOLID);
    public static final Block f_50080_ = register("obsidian", SOLID);
    public static final Block f_50083_ = register("fire", new Properties(false, false, false));
    public static final Block f_49991_ = register("lava", new Properties(false, false, true));
    public static final Block f_50450_ = register("magma_block", SOLID);

    private static Block register(String id, Properties properties) {
        Block block = new Block(properties);
        BuiltInRegistries.BLOCKS.entries.put(new ResourceLocation(id), block);
        return block;
    }
}
