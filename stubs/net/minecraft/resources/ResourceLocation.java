// Stand-in for the host (see README), not the real class.
package net.minecraft.resources;

/** An id "namespace:path"; the namespace is "minecraft" when none is given. */
public class ResourceLocation {
    private final String location;

    public ResourceLocation(String location) {
        // No character check here, while Minecraft throws on an invalid id.
        this.location = location.contains(":") ? location : "minecraft:" + location;
    }

    @Override
    public String toString() {
        return location;
    }
}
