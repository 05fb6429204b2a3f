/*
 * Holds only a constructor that takes a PackOutput and has an empty body.
 */
package com.welrivik.mod.datagen;

import net.minecraft.data.PackOutput;

public class ModRecipeProvider
{
    public ModRecipeProvider(PackOutput packOutput) {
    }
}
