// Stand-in for the host (see README), not the real class.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    /** The game bus; the host makes a new one each time it starts. */
    public static EventBus EVENT_BUS = new EventBus();
}
