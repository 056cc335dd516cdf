// Stand-in for the host (see README), not the real class.
package net.minecraft.network.chat;

public class TextColor {
    private final int rgb;

    private TextColor(int rgb) {
        this.rgb = rgb;
    }

    public static TextColor m_131266_(int rgb) {
        return new TextColor(rgb);
    }
}
