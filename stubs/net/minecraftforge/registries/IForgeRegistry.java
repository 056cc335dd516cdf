// Stand-in for the host (see README), not the real class.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public void register(String key, V value) {
        keys.put(value, new ResourceLocation(key));
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
