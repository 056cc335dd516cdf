package com.cymerix.memory_items.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Client-side configuration for Memory Items mod.
 *
 * This config file contains client-specific settings that only affect how
 * the mod is displayed on the player's screen (does NOT affect server tracking).
 */
public class MemoryItemsClientConfigs {

    // The ForgeConfigSpec that defines the configuration structure for the client config file
    public static final ForgeConfigSpec SPEC;
    // Instance of client-side configuration settings
    public static final Client CLIENT;

    /**
     * Static initializer that builds the client configuration specification.
     * This runs when the class is first loaded.
     */
    static {
        // The builder must be populated before build() runs, so the Client constructor is called
        // first.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The spec holds the keys in definition order under the client section: client.use_24h,
        // client.date_format and client.enable_memory_items_client.
        CLIENT = new Client(builder);
        // The spec captures only values defined on the builder up to this point.
        SPEC = builder.build();
    }

    /**
     * Client configuration class that holds all display-related settings.
     * These are player-specific preferences for the UI.
     */
    public static class Client {
        // Client display preference for 24-hour time format in tooltips (independent of game settings)
        public final ForgeConfigSpec.ConfigValue<Boolean> use24h;

        // Optional custom date format pattern (empty = use default from common config)
        public final ForgeConfigSpec.ConfigValue<String> dateFormat;

        // Client-side toggle for displaying creation info in tooltips (independent of server tracking)
        public final ForgeConfigSpec.ConfigValue<Boolean> enableClientDisplay;

        /**
         * Constructor that defines all client configuration values.
         *
         * @param b the ForgeConfigSpec builder for defining config structure
         */
        public Client(ForgeConfigSpec.Builder b) {
            // push opens a "client" section; every key below lives under it until the matching
            // pop.
            b.comment("Memory Items client configuration (preferences)").push("client");

            // Only the type is checked; nothing in this class reads the value.
            use24h = b.comment("If true, display times in 24-hour format where applicable (client-side preference)")
                .define("use_24h", false);

            // An empty string is the default and the documented signal to fall back to the common
            // date_format.
            dateFormat = b.comment("Optional client-side date format override. If empty, common date_format is used.")
                .define("date_format", "");

            // The config key name differs from the field name; rename the key with care, since
            // existing files use "enable_memory_items_client".
            enableClientDisplay = b.comment("If false, the client will not show memory tooltips even if server tracking is enabled. Default: true")
                .define("enable_memory_items_client", true);

            // Without this pop, the section stays open and later definitions would nest inside
            // "client".
            b.pop();
        }
    }
}
