// Stand-in for the host (see README), not the real class.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Forge also has SERVER.
     */
    public enum Type { COMMON, CLIENT }
}
