// Stand-in for the host (see README), not the real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

/** Draws nothing: keeps the text it is asked to draw. */
public class GuiGraphics {
    public final List<String> drawnText = new ArrayList<>();

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        drawnText.add(text.getString());
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawnText.add(text);
    }
}
