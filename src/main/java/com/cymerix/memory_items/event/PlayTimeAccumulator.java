package com.cymerix.memory_items.event;

import com.cymerix.memory_items.Memory_items;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Accumulates each player's play time, in ticks, in the player's Forge persistent data.
 */
public class PlayTimeAccumulator {

    // Key of the play time in the player's persistent data
    private static final String PLAY_TIME = Memory_items.MOD_ID + ":play_time";

    /**
     * Adds one tick to the player's play time.
     * Only the server-side tick counts, once per tick at its end.
     *
     * @param event the player tick event from Forge
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Each tick fires twice (start and end) and on both sides; count one of them
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;

        CompoundTag data = event.player.getPersistentData();
        // A missing key reads as 0, so the first counted tick stores 1; the value is kept as a
        // long.
        data.m_128356_(PLAY_TIME, data.m_128454_(PLAY_TIME) + 1);
    }
}
