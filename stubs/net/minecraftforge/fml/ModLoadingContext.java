// Stand-in for the host (see README), not the real class.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Loads the config at once, as the host does when it reads the file of each registered config. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.acceptConfig();
    }
}
