// Stand-in for the host (see README), not the real class.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

/** Keeps the feedback it is sent. */
public class CommandSourceStack {
    public final List<Component> feedback = new ArrayList<>();

    /**
     * Ignores broadcastToAdmins, which Minecraft uses to also tell operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        feedback.add(message.get());
    }
}
