// Stand-in for the host (see README), not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
}
