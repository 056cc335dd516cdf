package com.cymerix.memory_items.config;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Unified configuration class for Memory Items mod.
 *
 * This class contains both common (server & client shared) and client-only configurations.
 */
public class ModConfigs {

    // ===== COMMON CONFIGURATION (Server & Client Shared) =====
    /**
     * Common configuration settings that are shared between server and client.
     * These settings control core mod behavior that should be consistent.
     */
    public static class Common {
        // Allowlist: item IDs to track exclusively (empty = all items except the denylist)
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> allowlist;
        
        // Denylist: item IDs that should never be tracked
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> denylist;
        
        // Date/time format pattern used to display item creation times
        public final ForgeConfigSpec.ConfigValue<String> dateFormat;
        
        // Optional categories to track (e.g., "sword", "pickaxe", "armor", "tool")
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> categories;
        
        // Global toggle to enable/disable the memory items feature
        public final ForgeConfigSpec.ConfigValue<Boolean> enableMemoryItems;

        /**
         * Constructor that defines all common configuration values and their default settings.
         *
         * @param b the ForgeConfigSpec builder for defining config structure
         */
        public Common(ForgeConfigSpec.Builder b) {
            // This mirrors MemoryItemsCommonConfigs; the same section and key names produce an
            // identical file layout.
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
            categories = b.comment("Optional list of item categories to track. If empty, categories are not used.")
                .defineList("categories", Collections.emptyList(), o -> o instanceof String);

            // Define enableMemoryItems: toggle for the entire feature
            enableMemoryItems = b.comment("Enable or disable the memory items feature (tracking & tooltip). Default: true")
                .define("enable_memory_items", true);

            // Every push in this constructor needs this pop before the builder is built.
            b.pop();
        }
    }

    // ===== CLIENT-ONLY CONFIGURATION =====
    /**
     * Client-only configuration settings that affect how tooltips are displayed.
     * These settings are per-player preferences and do not affect server behavior.
     */
    public static class Client {
        // Client display preference for 24-hour time format in tooltips
        public final ForgeConfigSpec.ConfigValue<Boolean> use24h;
        
        // Optional client-side date format override (empty = use common config)
        public final ForgeConfigSpec.ConfigValue<String> dateFormat;
        
        // Client-side toggle for displaying creation info in tooltips
        public final ForgeConfigSpec.ConfigValue<Boolean> enableClientDisplay;

        /**
         * Constructor that defines all client-side configuration values.
         *
         * @param b the ForgeConfigSpec builder for defining config structure
         */
        public Client(ForgeConfigSpec.Builder b) {
            // Keys here sit under the "client" section, separate from the common "general"
            // section.
            b.comment("Memory Items client configuration (preferences)").push("client");

            // Define 24-hour format preference
            use24h = b.comment("If true, display times in 24-hour format where applicable (client-side preference)")
                .define("use_24h", false);

            // Define optional custom date format
            dateFormat = b.comment("Optional client-side date format override. If empty, common date_format is used.")
                .define("date_format", "");

            // Define client tracking display toggle
            enableClientDisplay = b.comment("If false, the client will not show memory tooltips even if server tracking is enabled. Default: true")
                .define("enable_memory_items_client", true);

            // Closes the "client" section opened above.
            b.pop();
        }
    }

    // ===== STATIC INSTANCES AND SPECIFICATIONS =====
    
    // Static instance of common configuration
    public static final Common COMMON;
    // The ForgeConfigSpec for the common config
    public static final ForgeConfigSpec COMMON_SPEC;

    // Static instance of client configuration
    public static final Client CLIENT;
    // The ForgeConfigSpec for the client config
    public static final ForgeConfigSpec CLIENT_SPEC;

    // Static initialization block that runs when the class is first loaded
    // This builds both configurations and caches them for use throughout the mod
    static {
        // Build common configuration
        final ForgeConfigSpec.Builder commonBuilder = new ForgeConfigSpec.Builder();
        // Each spec has its own builder, so common and client keys never end up in the same file.
        COMMON = new Common(commonBuilder);
        // The spec is built only after every common value has been defined.
        COMMON_SPEC = commonBuilder.build();

        // Build client configuration
        final ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();
        // Client values are defined on their own builder, independent of the common spec above.
        CLIENT = new Client(clientBuilder);
        // build() must come after the Client constructor, since it captures only the values
        // defined so far.
        CLIENT_SPEC = clientBuilder.build();
    }
}
