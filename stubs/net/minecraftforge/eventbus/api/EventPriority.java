// Stand-in for the host (see README), not the real class.
package net.minecraftforge.eventbus.api;

/** Listeners run in this order. */
public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
