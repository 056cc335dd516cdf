// Stand-in for the host (see README), not the real class.
package net.minecraft.world.item;

public class BowItem extends Item {
}
