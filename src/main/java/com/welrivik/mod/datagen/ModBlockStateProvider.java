/*
 * Data generator for block states and models in the bopmod namespace; registerStatesAndModels is
 * empty, so running it writes no block state or model files.
 */
package com.welrivik.mod.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "bopmod", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
    }

}
