package com.cymerix.memory_items.client;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the client-side /memoryitems command.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvents {

    /**
     * Registers the /memoryitems command on the client side.
     * The command only replies that no client config is available.
     *
     * @param event the client command registration event
     */
    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        // Register the main command for Memory Items
        event.getDispatcher().register(Commands.m_82127_("memoryitems").executes(ctx -> {
            // Send feedback message to the player
            ctx.getSource().m_288197_(() -> Component.m_237113_("Memory Items mod: no client config available"), false);
            // Returning 1 reports one successful execution to Brigadier; the command takes no
            // arguments and always succeeds.
            return 1;
        }));
    }
}
