package com.cymerix.memory_items;

import com.cymerix.memory_items.client.TooltipHandler;
import com.cymerix.memory_items.config.ModConfigs;
import com.cymerix.memory_items.event.CreationTracker;
import com.cymerix.memory_items.event.PlayTimeAccumulator;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main mod class for Memory Items.
 * This class handles mod initialization and registers all necessary event handlers.
 */
@Mod(Memory_items.MOD_ID)
public class Memory_items {

    // Mod ID constant used throughout the mod
    public static final String MOD_ID = "memory_items";

    // Logger instance for debugging and info logging
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Constructor - initializes the mod and registers event handlers.
     * Called automatically by the Forge mod loading system.
     */
    public Memory_items() {
        // The mod ID passed to @Mod must match the ID declared in the mod metadata, or the loader
        // will not construct this class.
        LOGGER.info("Memory Items: starting");

        // Register the common and client configs, so Forge loads their values from the config files
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigs.COMMON_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ModConfigs.CLIENT_SPEC);

        // Register event handlers for item creation tracking and play time accumulation
        MinecraftForge.EVENT_BUS.register(new CreationTracker());
        // Both trackers go on the Forge game bus, not the mod bus, so they receive gameplay events
        // for the whole session.
        MinecraftForge.EVENT_BUS.register(new PlayTimeAccumulator());

        // Register client-side event handler only on the client side
        // The tooltip handler adds creation information to item tooltips
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> MinecraftForge.EVENT_BUS.register(new TooltipHandler()));
    }
}
