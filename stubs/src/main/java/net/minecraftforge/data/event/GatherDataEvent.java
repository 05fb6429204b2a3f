// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

public record GatherDataEvent(DataGenerator getGenerator, ExistingFileHelper getExistingFileHelper) {
    /**
     * Both answers are fixed true in this stub, while Forge reports which kinds of data the run
     * asked for.
     */
    public boolean includeServer() { return true; }

    public boolean includeClient() { return true; }
}
