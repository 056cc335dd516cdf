package com.cymerix.memory_items.config;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common configuration for Memory Items mod.
 *
 * This config file contains the shared tracking settings (allowlist, denylist,
 * categories, date format and the global toggle).
 */
public class MemoryItemsCommonConfigs {

    // The ForgeConfigSpec that defines the configuration structure for the common config file
    public static final ForgeConfigSpec SPEC;
    // Instance of common configuration settings accessible throughout the mod
    public static final Common COMMON;

    /**
     * Static initializer that builds the configuration specification.
     * This runs when the class is first loaded.
     */
    static {
        // Building happens in static init, so SPEC and COMMON exist before any registration that
        // reads them.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The values must be defined on the builder before build(), otherwise the spec would lack
        // them.
        COMMON = new Common(builder);
        SPEC = builder.build();
    }

    /**
     * Common configuration class that holds all configurable settings.
     * Each ConfigValue represents a single setting that can be changed in the config file.
     */
    public static class Common {
        // Item IDs to track exclusively (empty = all items except the denylist)
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> allowlist;
        
        // Item IDs that should never be tracked
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> denylist;
        
        // The date format pattern used to display item creation times (MMM d, yyyy h:mm a = Jan 1, 2024 2:30 PM)
        public final ForgeConfigSpec.ConfigValue<String> dateFormat;
        
        // Optional: Item categories to track (e.g., "sword", "pickaxe", "axe", "shovel", "hoe", "armor")
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> categories;
        
        // Toggle to enable or disable the entire memory items feature
        public final ForgeConfigSpec.ConfigValue<Boolean> enableMemoryItems;

        /**
         * Constructor that defines all configuration values and their default settings.
         *
         * @param b the ForgeConfigSpec builder for defining config structure
         */
        public Common(ForgeConfigSpec.Builder b) {
            // All keys below go in the "general" section, so they are read as general.allowlist
            // and so on.
            b.comment("Memory Items common configuration (server/shared)").push("general");

            // Define allowlist: only these items are tracked when not empty
            allowlist = b.comment("Only items in this list will be tracked. Leave empty to allow all (except denylist)")
                .defineList("allowlist", Collections.emptyList(), o -> o instanceof String);

            // Define denylist: items that will never be tracked
            denylist = b.comment("Items in this list will never be tracked")
                .defineList("denylist", Collections.emptyList(), o -> o instanceof String);

            // Define date format: how the creation date/time is displayed
            dateFormat = b.comment("DateTimeFormatter pattern used for the 'Created' line in tooltip (default 12h)")
                .define("date_format", "MMM d, yyyy h:mm a");

            // Define categories: optional filter for item types to track
            categories = b.comment("Optional list of item categories to track (e.g. 'sword','pickaxe','axe','shovel','hoe','armor','tool','food','block','bow','trident'). If empty, categories are not used.")
                .defineList("categories", Collections.emptyList(), o -> o instanceof String);

            // Define enableMemoryItems: toggle for the entire feature
            enableMemoryItems = b.comment("Enable or disable the memory items feature (tracking & tooltip). Default: true")
                .define("enable_memory_items", true);

            // Closes the "general" section; push and pop must stay balanced, or build() produces a
            // malformed spec.
            b.pop();
        }
    }
}
