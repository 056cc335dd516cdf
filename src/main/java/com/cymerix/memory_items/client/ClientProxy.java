package com.cymerix.memory_items.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Handles client-side setup and input for opening the in-game configuration UI.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientProxy {

    // Key mapping for opening the config screen (default: M key)
    private static KeyMapping OPEN_CONFIG_KEY;

    /**
     * Nothing calls this for setup; the key mapping and tick handler are wired through the
     * annotated event methods below.
     */
    public static void registerClient() {
        // Intentionally empty
    }

    /**
     * Registers the keyboard binding for opening the config screen during mod initialization.
     *
     * @param event the key mapping registration event
     */
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // 77 is the GLFW key code for M
        OPEN_CONFIG_KEY = new KeyMapping("key.memory_items.open_config",
                InputConstants.Type.KEYSYM, 77, "key.categories.memory_items");
        // The mapping must be registered in this event, or the key never appears in the controls
        // menu and never reports presses.
        event.register(OPEN_CONFIG_KEY);
    }

    /**
     * Registers the client tick handler that opens the config screen on key press.
     *
     * @param event the client setup event
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Register client tick handler for key input processing
        MinecraftForge.EVENT_BUS.register(new Object() {
            // The tick listener is registered on the Forge bus during client setup, because this
            // class itself listens only on the mod bus.
            @SubscribeEvent(priority = EventPriority.NORMAL)
            public void onClientTick(TickEvent.ClientTickEvent tickEvent) {
                // Only process at the end of the tick
                if (tickEvent.phase != TickEvent.Phase.END) return;

                // Safety check: ensure key mapping is initialized
                if (OPEN_CONFIG_KEY == null) return;

                // Check if the config key was pressed
                while (OPEN_CONFIG_KEY.m_90859_()) {
                    // The loop drains every queued press of the key, so several presses within one
                    // tick each reopen the screen with the then-current parent.
                    Minecraft mc = Minecraft.m_91087_();
                    // Store current screen as parent and open config screen
                    Screen parent = mc.f_91080_;
                    // Keeping the previous screen, which may be null when no menu is open, lets
                    // closing return there.
                    mc.m_91152_(new ConfigScreen(parent));
                }
            }
        });
    }
}
