// Stand-in for Minecraft's DataGenerator: keeps the added providers and runs them; nothing is written.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    public final List<DataProvider> providers = new ArrayList<>();

    public PackOutput getPackOutput() { return new PackOutput(); }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() { providers.forEach(DataProvider::run); }

    public interface DataProvider {
        void run();
    }
}
