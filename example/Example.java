// Example host, not part of the mod: starts Memory Items on the stand-in client (stubs/) as Forge would,
// and shows each job. Arguments: <player name> <crafted item id>...

import com.cymerix.memory_items.Memory_items;
import com.cymerix.memory_items.client.ClientForgeEvents;
import com.cymerix.memory_items.client.ClientProxy;
import com.cymerix.memory_items.config.ModConfigs;
import com.cymerix.memory_items.util.ItemNbt;
import com.mojang.brigadier.CommandDispatcher;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the mod's jobs in a fixed order on one shared host: the key press needs the mappings
 * gathered at start-up, and the command needs the dispatcher filled by the registration event.
 */
public class Example {
    /**
     * Writes UTF-8 straight to the standard output descriptor with autoflush, so tooltip text
     * outside ASCII prints the same whatever the platform's default charset is.
     */
    private static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    /**
     * GLFW code of the M key; KeyMapping.press counts a click only when this equals the key that a
     * mapping was built with.
     */
    private static final int KEY_M = 77;

    public static void main(String[] args) throws Exception {
        // The host logs at INFO, as the game's launcher does
        System.setProperty("log4j2.level", "INFO");
        // Only these four ids can be given as crafted-item arguments; each maps to an item
        // instance that is registered under that id.
        Map<String, Item> vanilla = Map.of("minecraft:diamond_sword", new SwordItem(), "minecraft:iron_chestplate", new ArmorItem(),
                "minecraft:bread", new Item(true), "minecraft:oak_planks", new BlockItem());
        // The crafting subscriber looks up each item's id in this registry before it matches the
        // config's deny and allow lists.
        vanilla.forEach(ForgeRegistries.ITEMS::register);

        // Job 1: the client starts with the mod, its subscribers and the client start-up events
        EventBus modBus = ModLoader.load(Dist.CLIENT, Memory_items.class, ClientForgeEvents.class, ClientProxy.class);
        // The mod's handler fills this list, and the same list is pressed later, so only mappings
        // added here can react to M.
        List<KeyMapping> keyMappings = new ArrayList<>();
        modBus.post(new RegisterKeyMappingsEvent(keyMappings));
        modBus.post(new FMLClientSetupEvent());
        CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
        // The dispatcher knows only the commands added during this event, and executing an unknown
        // name throws IllegalArgumentException.
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));

        // An integrated server and its client, each with its own player object
        Level serverLevel = new Level(false), clientLevel = new Level(true);
        // The same name on two levels: the play-time subscriber skips a player whose level reports
        // client side, so only the first player's count should grow.
        Player player = new Player(args[0], serverLevel), clientPlayer = new Player(args[0], clientLevel);

        OUT.println("== Crafting (job 2) and tooltips (job 4)");
        // Keeps argument order for the printout; a repeated id keeps its first position but holds
        // the last stack crafted for it.
        Map<String, ItemStack> crafted = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            ItemStack stack = new ItemStack(vanilla.get(args[i]));
            // Subscribers stamp this stack in place, so the stack stored next already carries its
            // creation memory.
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack));
            crafted.put(args[i], stack);
        }
        printTooltips(crafted);
        OUT.println("-- with the client date_format set to yyyy-MM-dd HH:mm");
        // Settings changed here stay for the rest of the run; a client date format takes over from
        // the common one.
        ModConfigs.CLIENT.dateFormat.set("yyyy-MM-dd HH:mm");
        printTooltips(crafted);
        OUT.println("-- with enable_memory_items_client set to false");
        ModConfigs.CLIENT.enableClientDisplay.set(false);
        printTooltips(crafted);

        OUT.println("== Play time (job 3), after 100 ticks");
        // Each tick advances each player's own level once and posts START then END; only server
        // END ticks are counted, so 100 ticks give 100 and 0.
        for (int tick = 0; tick < 100; tick++) {
            for (Player p : List.of(player, clientPlayer)) {
                p.m_9236_().tick();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
            }
        }
        // A key that was never written reads as 0, which is what the client player shows.
        OUT.println("  server player: " + player.getPersistentData().m_128454_("memory_items:play_time") + " ticks");
        OUT.println("  client player: " + clientPlayer.getPersistentData().m_128454_("memory_items:play_time") + " ticks");

        OUT.println("== Pressing M (job 5)");
        Minecraft minecraft = Minecraft.m_91087_();
        // Every mapping receives the press, but only one bound to M records a click, which stays
        // pending until the client tick consumes it.
        keyMappings.forEach(key -> key.press(KEY_M));
        // The screen opens on the END phase of the client tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        Screen screen = minecraft.f_91080_;
        GuiGraphics graphics = new GuiGraphics();
        // This GuiGraphics only records the text it is asked to draw, so the output lists what the
        // screen would show.
        screen.m_88315_(graphics, 0, 0, 0f);
        OUT.println("  open screen: " + screen.getClass().getSimpleName() + ", drawing " + graphics.drawnText);
        // The first child is taken as the Done button; pressing it should clear the current
        // screen.
        screen.m_6702_().get(0).m_5691_();
        OUT.println("  after Done: " + (minecraft.f_91080_ == null ? "no screen, back in the game" : minecraft.f_91080_));

        OUT.println("== /memoryitems (job 6)");
        CommandSourceStack source = new CommandSourceStack();
        commands.execute("memoryitems", source);
        source.feedback.forEach(message -> OUT.println("  " + message.getString()));
    }

    /**
     * Posts a tooltip event for each stack and joins the lines that subscribers added with " | ".
     */
    private static void printTooltips(Map<String, ItemStack> crafted) {
        crafted.forEach((id, stack) -> {
            ItemTooltipEvent event = new ItemTooltipEvent(stack);
            MinecraftForge.EVENT_BUS.post(event);
            OUT.println("  " + id + (ItemNbt.hasCreationMeta(stack) ? " (stamped)" : " (not stamped)") + ": " + (event.getToolTip().isEmpty()
                    ? "no tooltip lines" : event.getToolTip().stream().map(Component::getString).collect(Collectors.joining(" | "))));
        });
    }
}
