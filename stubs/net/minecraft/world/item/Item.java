// Stand-in for the host (see README), not the real class.
package net.minecraft.world.item;

public class Item {
    private final boolean edible;

    public Item() {
        this(false);
    }

    public Item(boolean edible) {
        this.edible = edible;
    }

    public boolean m_41472_() {
        return edible;
    }
}
