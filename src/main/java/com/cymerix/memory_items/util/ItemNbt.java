package com.cymerix.memory_items.util;

import com.cymerix.memory_items.Memory_items;

import java.util.Optional;
import java.util.OptionalLong;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Reads and writes an item's creation memory.
 * The memory is kept in the stack's NBT, in a tag element under the mod's own key.
 */
public final class ItemNbt {

    // Tag element of the stack that holds the creation memory
    private static final String KEY = Memory_items.MOD_ID;
    // Name of the player who crafted the item
    private static final String CREATOR = "creator";
    // Real-world time of creation, in epoch milliseconds
    private static final String CREATED_AT = "created_at";
    // Game time of creation, in ticks
    private static final String CREATED_TICKS = "created_ticks";

    /**
     * Static helpers only; no instances.
     */
    private ItemNbt() {
    }

    /**
     * Stamps a stack with who created it and when.
     *
     * @param stack the created stack
     * @param creator the name of the player who created it
     * @param createdAt the real-world time, in epoch milliseconds
     * @param createdTicks the game time, in ticks
     */
    public static void setCreationMeta(ItemStack stack, String creator, long createdAt, long createdTicks) {
        // Creates the element or reuses the existing one, so stamping again overwrites all three
        // values.
        CompoundTag tag = stack.m_41698_(KEY);
        tag.m_128359_(CREATOR, creator);
        tag.m_128356_(CREATED_AT, createdAt);
        tag.m_128356_(CREATED_TICKS, createdTicks);
    }

    /**
     * @param stack the stack to check
     * @return whether the stack carries a creation memory
     */
    public static boolean hasCreationMeta(ItemStack stack) {
        // The element alone counts, even when it holds none of the three values.
        return stack.m_41737_(KEY) != null;
    }

    /**
     * @param stack the stack to read
     * @return the game time of creation in ticks, if recorded
     */
    public static OptionalLong getCreatedTicks(ItemStack stack) {
        return getLong(stack, CREATED_TICKS);
    }

    /**
     * @param stack the stack to read
     * @return the real-world time of creation in epoch milliseconds, if recorded
     */
    public static OptionalLong getCreatedAt(ItemStack stack) {
        return getLong(stack, CREATED_AT);
    }

    /**
     * @param stack the stack to read
     * @return the name of the creator, if recorded
     */
    public static Optional<String> getCreator(ItemStack stack) {
        CompoundTag tag = stack.m_41737_(KEY);
        // Empty when no name was stored, as on an item stamped with game time only.
        return tag != null && tag.m_128441_(CREATOR) ? Optional.of(tag.m_128461_(CREATOR)) : Optional.empty();
    }

    // Reads a long from the creation memory; empty when the memory or the value is missing
    private static OptionalLong getLong(ItemStack stack, String name) {
        CompoundTag tag = stack.m_41737_(KEY);
        // Both getters give empty rather than 0 when the value is absent, so a stored 0 stays
        // distinguishable.
        return tag != null && tag.m_128441_(name) ? OptionalLong.of(tag.m_128454_(name)) : OptionalLong.empty();
    }
}
