package com.cymerix.memory_items.client;

import com.cymerix.memory_items.config.ModConfigs;
import com.cymerix.memory_items.util.ItemNbt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.OptionalLong;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Client-side event handler for displaying RPG-style item information in tooltips.
 * Shows when items were created and who created them in the item tooltip.
 */
public class TooltipHandler {

    /**
     * Adds creation information to item tooltips.
     * Displays the creator's name and when the item was created if the item has been tracked.
     *
     * @param event the item tooltip event from Forge
     */
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        // Every failure inside is swallowed, so a broken or unexpected NBT tag leaves the tooltip
        // unchanged rather than throwing.
        try {
            // Show nothing when the feature or the client display is switched off
            if (!ModConfigs.COMMON.enableMemoryItems.get() || !ModConfigs.CLIENT.enableClientDisplay.get()) return;

            ItemStack stack = event.getItemStack();

            // Don't show tooltips for empty items
            if (stack.m_41619_()) return;

            // Only show tooltips for weapons, tools, and armor (items that can degrade)
            boolean isWeaponOrTool = stack.m_41720_() instanceof TieredItem;
            boolean isArmor = stack.m_41720_() instanceof ArmorItem;
            boolean isShield = stack.m_41720_() instanceof ShieldItem;

            // Only tiered tools and weapons, armour and shields get the lines; other tracked items
            // show nothing extra.
            if (!(isWeaponOrTool || isArmor || isShield)) return;

            // Only show tooltips if this item has creation metadata
            if (!ItemNbt.hasCreationMeta(stack)) return;

            // Get all creation information from the item
            OptionalLong createdTick = ItemNbt.getCreatedTicks(stack);
            OptionalLong createdMs = ItemNbt.getCreatedAt(stack);
            // A missing creator shows "unknown" instead of hiding the lines.
            String creator = ItemNbt.getCreator(stack).orElse("unknown");

            // Format the creation date/time for display
            String dateTime;
            // The real-world timestamp takes precedence; game ticks are used only when it is
            // absent.
            if (createdMs.isPresent()) {
                // Use real-world timestamp if available (preferred)
                // The client date_format overrides the common one when not empty. The time is
                // formatted in the player's local zone, so the same item can show different times on
                // different machines.
                String pattern = ModConfigs.CLIENT.dateFormat.get();
                if (pattern.isEmpty()) pattern = ModConfigs.COMMON.dateFormat.get();
                DateTimeFormatter fmt = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault());
                dateTime = fmt.format(Instant.ofEpochMilli(createdMs.getAsLong()));
            } else if (createdTick.isPresent()) {
                // Fall back to formatted game time if real timestamp not available
                dateTime = formatGameTime(createdTick.getAsLong());
            } else {
                // This is reached when creation metadata exists but neither timestamp is present.
                dateTime = "unknown";
            }

            // Create RPG-style tooltip lines with colored text
            // Creator line with golden/yellow color
            MutableComponent creatorLine = Component.m_237113_("\ud83d\udc64 ")
                .m_7220_(Component.m_237110_("tooltip.memory_items.created_by", creator))
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFD166))); // golden

            // Date/time line with greenish color
            MutableComponent dateLine = Component.m_237113_("\ud83d\udcc5 ")
                .m_7220_(Component.m_237110_("tooltip.memory_items.created_at", dateTime))
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x06D6A0))); // greenish

            // Add the tooltip lines to the item's tooltip
            event.getToolTip().add(creatorLine);
            // The lines are appended, so they appear after any lines already in the tooltip.
            event.getToolTip().add(dateLine);
        } catch (Throwable t) {
            // Silently catch any errors to prevent tooltip handler from crashing
            // This ensures other mods' tooltips still work even if our handler fails
        }
    }

    /**
     * Formats a Minecraft game time (tick count) to a human-readable time string, in 24-hour form
     * when the client config's use_24h is set, else in 12-hour form.
     * This is used as a fallback when the real-world timestamp is not available.
     *
     * Minecraft time conversion:
     * - 24000 ticks = 1 full day
     * - Day/night cycle starts at sunrise (tick 0)
     *
     * @param totalTicks the game time in ticks (Minecraft tick count)
     * @return formatted time string (e.g., "2:30 PM", or "14:30" in 24-hour form)
     */
    private String formatGameTime(long totalTicks) {
        // Convert ticks to hours: 1000 ticks = 1 hour in-game
        // (24000 ticks total / 24 hours = 1000 ticks per hour)
        long ticksInDay = 24000L;
        // Double modulo maps negatives into 0..23999, for example -1000 becomes 23000, since Java
        // % keeps the dividend's sign.
        long timeOfDay = ((totalTicks % ticksInDay) + ticksInDay) % ticksInDay; // ensure positive value

        // Convert to minutes
        long minutes = (timeOfDay * 60L) / (ticksInDay / 24L);

        // Add 6 hours offset (6000 ticks) so that world spawn (0 tick) corresponds to 6:00 AM
        minutes = (minutes + 6 * 60L) % (24 * 60L);

        // With the 6-hour offset, tick 6000 gives 360 + 360 = 720 minutes, which is 12:00.
        int hour24 = (int) (minutes / 60L);
        int minute = (int) (minutes % 60L);
        if (ModConfigs.CLIENT.use24h.get()) return String.format("%02d:%02d", hour24, minute);

        // Convert 24-hour to 12-hour format with AM/PM
        String ampm = hour24 >= 12 ? "PM" : "AM";
        // Tick 0 gives hour24 6, shown as 6:00 AM; tick 18000 gives hour24 0, shown as 12:00 AM.
        int h12 = hour24 % 12;
        if (h12 == 0) h12 = 12;

        // Minutes are zero-padded to two digits, for example 6:05 PM.
        return String.format("%d:%02d %s", h12, minute, ampm);
    }
}
