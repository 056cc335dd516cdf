// Stand-in for the host (see README), not the real class.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** Host side: starts the game on one side with one mod, as Forge does, and hands back the mod's bus. */
public class ModLoader {
    public static EventBus load(Dist dist, Class<?> modClass, Class<?>... subscribers)
            throws IOException, ReflectiveOperationException {
        FMLEnvironment.dist = dist;
        MinecraftForge.EVENT_BUS = new EventBus();
        EventBus modBus = new EventBus();
        String modId = modClass.getAnnotation(Mod.class).value();
        try (InputStream toml = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\"")) {
                throw new IllegalStateException("META-INF/mods.toml declares no mod " + modId);
            }
        }
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) Language.load(lang);
        }
        modClass.getConstructor().newInstance();
        // Each @Mod.EventBusSubscriber class goes on the bus its annotation names, on the sides it names
        for (Class<?> subscriber : subscribers) {
            // Only the classes passed in are registered; Forge finds annotated classes itself by
            // scanning the mod.
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(annotation.value()).contains(dist)) continue;
            (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        return modBus;
    }
}
