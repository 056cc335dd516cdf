// Stand-in for the host (see README), not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private final Map<String, CompoundTag> tagElements = new HashMap<>();

    /** A null item makes the empty stack. */
    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * Only a null item is empty here; Minecraft also counts air or zero count.
     */
    public boolean m_41619_() {
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    public CompoundTag m_41698_(String key) {
        return tagElements.computeIfAbsent(key, k -> new CompoundTag());
    }

    public CompoundTag m_41737_(String key) {
        return tagElements.get(key);
    }
}
