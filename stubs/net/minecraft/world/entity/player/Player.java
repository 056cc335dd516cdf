// Stand-in for the host (see README), not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Player {
    private final String name;
    private final Level level;
    /**
     * Kept only in memory here, whereas Forge saves persistent data with the entity.
     */
    private final CompoundTag persistentData = new CompoundTag();

    public Player(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Level m_9236_() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
