// Stand-in for the host (see README), not the real class.
package net.minecraft.world.level;

public class Level {
    public final boolean f_46443_;
    private long gameTime;

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public long m_46467_() {
        return gameTime;
    }

    /** Host side: one game tick passes. */
    public void tick() {
        gameTime++;
    }
}
