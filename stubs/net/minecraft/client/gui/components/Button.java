// Stand-in for the host (see README), not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public void m_5691_() {
        onPress.m_93750_(this);
    }

    /**
     * Records only the label text at fixed coordinates, whereas Minecraft's Button also draws its
     * background within its bounds.
     */
    public void m_88315_(GuiGraphics graphics, Font font) {
        graphics.m_280653_(font, message, 0, 0, 0xFFFFFF);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    /** Bounds only place the drawing, and the stand-in draws nothing. */
    public static class Builder {
        private final Button button;

        private Builder(Button button) {
            this.button = button;
        }

        public Builder m_252987_(int x, int y, int width, int height) {
            return this;
        }

        public Button m_253136_() {
            return button;
        }
    }
}
