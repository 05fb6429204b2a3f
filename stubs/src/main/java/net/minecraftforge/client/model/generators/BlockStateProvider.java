// Stand-in for Forge's BlockStateProvider: running it registers the states and models.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.DataGenerator.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() { registerStatesAndModels(); }
}
