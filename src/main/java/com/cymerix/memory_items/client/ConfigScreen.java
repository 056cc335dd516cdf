package com.cymerix.memory_items.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Simple placeholder config screen for Memory Items.
 */
public class ConfigScreen extends Screen {

    /** The parent screen to return to when the config screen is closed */
    private final Screen parent;

    /**
     * Constructor for the config screen.
     *
     * @param parent the screen to return to when closing
     */
    public ConfigScreen(Screen parent) {
        // The title component becomes this screen's title and is drawn at the top by the render
        // method.
        super(Component.m_237113_("Memory Items Config"));
        // A null parent is valid; closing then sets no screen and returns to the game view.
        this.parent = parent;
    }

    /**
     * Initializes the GUI elements when the screen is first displayed.
     * Called whenever the screen is resized or opened.
     */
    @Override
    protected void m_7856_() {
        // Widgets are rebuilt on each init, including resizes, so the button position always
        // tracks the current width and height.
        super.m_7856_();

        // Create and add a "Done" button to close the config screen
        Button done = Button.m_253074_(Component.m_237115_("gui.done"), b -> m_7379_())
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 40, 200, 20)
                .m_253136_();
        // Adding the button as a renderable widget makes it both drawn and clickable; it is
        // centred, 200 wide, 40 pixels from the bottom.
        this.m_142416_(done);
    }

    /**
     * Renders the config screen's content.
     *
     * @param guiGraphics the graphics context for rendering
     * @param mouseX current mouse X position
     * @param mouseY current mouse Y position
     * @param partialTicks partial tick time for smooth animations
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Render the background
        this.m_280273_(guiGraphics);

        // Render buttons and other widgets
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        // Draw the title at the top center of the screen
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);

        // Draw placeholder text
        guiGraphics.m_280137_(this.f_96547_, "Memory Items Configuration", this.f_96543_ / 2, 40, 0xCCCCCC);
        // Text is drawn after the super render so it appears above the background and widgets.
        guiGraphics.m_280137_(this.f_96547_, "Configuration options will be added here", this.f_96543_ / 2, 60, 0xCCCCCC);
    }

    /**
     * Called when the screen is closed. Returns to the parent screen.
     */
    @Override
    public void m_7379_() {
        // Return to the parent screen
        this.f_96541_.m_91152_(this.parent);
    }
}
