// Stand-in for the host (see README), not the real class.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import java.util.Arrays;
import net.minecraft.locale.Language;

public interface Component extends Message {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(() -> text);
    }

    static MutableComponent m_237115_(String key) {
        return m_237110_(key);
    }

    /** Resolved through the loaded language when shown; component arguments show their own text. */
    static MutableComponent m_237110_(String key, Object... args) {
        // String.format throws where Minecraft shows a bad pattern as raw text.
        return new MutableComponent(() -> String.format(Language.getOrDefault(key), Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : arg).toArray()));
    }
}
