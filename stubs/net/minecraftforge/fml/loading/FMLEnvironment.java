// Stand-in for the host (see README), not the real class.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The side the host runs on, set by the host. */
    public static Dist dist = Dist.CLIENT;
}
