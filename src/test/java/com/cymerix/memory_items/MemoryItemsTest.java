/*
 * Drives the mod through the host the way the game would, one job per test. Each test loads
 * Memory_items and its two client classes for one side, registers items under vanilla ids, and
 * posts Forge events: crafting, player and client ticks, tooltips, and command registration. It
 * then checks the NBT, tooltip lines, open screen or feedback that come back. Crafting always goes
 * through craft, which posts the crafted event for the server-side player steve. Tooltips go
 * through tooltip, which returns the plain text of the lines that subscribers added.
 */
package com.cymerix.memory_items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cymerix.memory_items.client.ClientForgeEvents;
import com.cymerix.memory_items.client.ClientProxy;
import com.cymerix.memory_items.client.ConfigScreen;
import com.cymerix.memory_items.config.ModConfigs;
import com.cymerix.memory_items.util.ItemNbt;
import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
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
import org.junit.jupiter.api.Test;

/** Each job through Memory_items and its subscribers, as the stand-in host joins them. */
class MemoryItemsTest {
    /**
     * A fresh server-side level and player for each test, since JUnit builds a new instance for
     * every test method; steve crafts every stack.
     */
    private final Level level = new Level(false);
    private final Player steve = new Player("Steve", level);

    /**
     * Loads the mod with its two client classes for the given side and returns the mod bus, which
     * start-up events such as key registration must be posted on.
     */
    private static EventBus start(Dist dist) throws Exception {
        return ModLoader.load(dist, Memory_items.class, ClientForgeEvents.class, ClientProxy.class);
    }

    /**
     * Registration gives the item the id that the crafting subscriber matches against the config
     * lists.
     */
    private static Item item(String id, Item item) {
        ForgeRegistries.ITEMS.register(id, item);
        return item;
    }

    /**
     * The subscriber stamps the stack in place, so the returned stack is the one to inspect.
     */
    private ItemStack craft(Item item) {
        ItemStack stack = new ItemStack(item);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(steve, stack));
        return stack;
    }

    /**
     * Returns the text of the lines that subscribers added, or an empty list when none did.
     */
    private static List<String> tooltip(ItemStack stack) {
        ItemTooltipEvent event = new ItemTooltipEvent(stack);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getToolTip().stream().map(Component::getString).toList();
    }

    @Test
    void craftingStampsTheItemAndItsTooltipShowsIt() throws Exception {
        start(Dist.CLIENT);
        // One level tick makes the game time 1, which is the created-ticks value expected below.
        level.tick();
        // Taken before crafting so the real-time stamp can be bounded on both sides.
        long before = System.currentTimeMillis();
        ItemStack sword = craft(item("minecraft:diamond_sword", new SwordItem()));
        ItemStack bread = craft(item("minecraft:bread", new Item(true)));

        assertEquals("Steve", ItemNbt.getCreator(sword).orElseThrow());
        assertEquals(1, ItemNbt.getCreatedTicks(sword).getAsLong());
        long createdAt = ItemNbt.getCreatedAt(sword).getAsLong();
        assertTrue(createdAt >= before && createdAt <= System.currentTimeMillis());
        List<String> lines = tooltip(sword);
        assertEquals("\ud83d\udc64 Created by Steve", lines.get(0));
        assertTrue(lines.get(1).startsWith("\ud83d\udcc5 Created: "), lines.get(1));
        // Bread is stamped too, but only tools, weapons, armour and shields show the lines
        assertTrue(ItemNbt.hasCreationMeta(bread));
        assertEquals(List.of(), tooltip(bread));
    }

    @Test
    void playTimeGrowsWithServerTicksOnly() throws Exception {
        start(Dist.CLIENT);
        // A player on a client-side level, whose ticks the play-time subscriber ignores.
        Player clientSteve = new Player("Steve", new Level(true));
        for (int i = 0; i < 3; i++) {
            for (Player player : List.of(steve, clientSteve)) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
        }
        // Three rounds post START and END for both players, and only steve's END ticks count,
        // giving 3; the client key is never written and reads 0.
        assertEquals(3, steve.getPersistentData().m_128454_("memory_items:play_time"));
        assertEquals(0, clientSteve.getPersistentData().m_128454_("memory_items:play_time"));
    }

    @Test
    void commonConfigDecidesWhatIsStamped() throws Exception {
        start(Dist.CLIENT);
        Item sword = item("minecraft:iron_sword", new SwordItem());
        Item pickaxe = item("minecraft:iron_pickaxe", new PickaxeItem());
        Item planks = item("minecraft:oak_planks", new BlockItem());
        ModConfigs.Common config = ModConfigs.COMMON;

        // Each block sets one setting, checks it and then clears it, so the next block tests its
        // own setting alone.
        config.enableMemoryItems.set(false);
        assertFalse(ItemNbt.hasCreationMeta(craft(sword)));
        config.enableMemoryItems.set(true);

        config.denylist.set(List.of("minecraft:iron_sword"));
        assertFalse(ItemNbt.hasCreationMeta(craft(sword)));
        assertTrue(ItemNbt.hasCreationMeta(craft(pickaxe)));
        config.denylist.set(List.of());

        config.allowlist.set(List.of("minecraft:oak_planks"));
        // A non-empty allowlist that lacks the sword's id stops the stamp, even though nothing
        // denies it.
        assertFalse(ItemNbt.hasCreationMeta(craft(sword)));
        assertTrue(ItemNbt.hasCreationMeta(craft(planks)));
        config.allowlist.set(List.of());

        // A sword is no digging tool
        config.categories.set(List.of("tool", "block"));
        // Traced: the sword matches neither tool nor block, so noneMatch is true and it stays
        // unstamped; the pickaxe passes as a digging tool and the planks as a block item.
        assertFalse(ItemNbt.hasCreationMeta(craft(sword)));
        assertTrue(ItemNbt.hasCreationMeta(craft(pickaxe)));
        assertTrue(ItemNbt.hasCreationMeta(craft(planks)));
    }

    @Test
    void tooltipFollowsTheDisplaySettings() throws Exception {
        start(Dist.CLIENT);
        ItemStack sword = craft(item("minecraft:stone_sword", new SwordItem()));
        // An item stamped with the game time alone, 18:00 in the game's day
        ItemStack oldSword = new ItemStack(new SwordItem());
        // Only created_ticks is written, with no creator and no real time, so the tooltip must
        // fall back on both.
        oldSword.m_41698_("memory_items").m_128356_("created_ticks", 12000);

        // Turning off the common switch hides the lines, just as turning off the client one does.
        ModConfigs.COMMON.enableMemoryItems.set(false);
        assertEquals(List.of(), tooltip(sword));
        ModConfigs.COMMON.enableMemoryItems.set(true);
        ModConfigs.CLIENT.enableClientDisplay.set(false);
        assertEquals(List.of(), tooltip(sword));
        ModConfigs.CLIENT.enableClientDisplay.set(true);

        // A single-quoted pattern prints its literal text whatever the time, so the line shows
        // which format was applied; the client value then wins over the common one.
        ModConfigs.COMMON.dateFormat.set("'common'");
        assertEquals("\ud83d\udcc5 Created: common", tooltip(sword).get(1));
        ModConfigs.CLIENT.dateFormat.set("'client'");
        assertEquals("\ud83d\udcc5 Created: client", tooltip(sword).get(1));

        assertEquals("\ud83d\udc64 Created by unknown", tooltip(oldSword).get(0));
        // With no real time recorded, the line shows the game time, in 12-hour form until use24h
        // is set.
        assertEquals("\ud83d\udcc5 Created: 6:00 PM", tooltip(oldSword).get(1));
        ModConfigs.CLIENT.use24h.set(true);
        assertEquals("\ud83d\udcc5 Created: 18:00", tooltip(oldSword).get(1));
    }

    @Test
    void pressingMOpensTheConfigScreenAndDoneGoesBack() throws Exception {
        EventBus modBus = start(Dist.CLIENT);
        List<KeyMapping> keyMappings = new ArrayList<>();
        modBus.post(new RegisterKeyMappingsEvent(keyMappings));
        modBus.post(new FMLClientSetupEvent());
        Minecraft minecraft = Minecraft.m_91087_();
        // Minecraft is one shared instance, so a screen left open by an earlier test is cleared
        // first.
        minecraft.m_91152_(null);

        keyMappings.forEach(key -> key.press(77));
        // A START tick leaves the click pending; only the END tick opens the screen.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertNull(minecraft.f_91080_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // Setting the screen initialises it at 427 by 240, which adds its buttons before it
        // renders.
        ConfigScreen screen = assertInstanceOf(ConfigScreen.class, minecraft.f_91080_);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0f);
        assertTrue(graphics.drawnText.contains("Memory Items Config"), graphics.drawnText.toString());

        // The first button is Done; pressing it leaves no screen open.
        screen.m_6702_().get(0).m_5691_();
        assertNull(minecraft.f_91080_);
    }

    @Test
    void memoryitemsCommandAnswers() throws Exception {
        start(Dist.CLIENT);
        CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
        CommandSourceStack source = new CommandSourceStack();

        assertEquals(1, commands.execute("memoryitems", source));
        assertEquals("Memory Items mod: no client config available", source.feedback.get(0).getString());
    }

    @Test
    void dedicatedServerStampsButLeavesTheClientPartsOut() throws Exception {
        // On a dedicated server the crafting stamp still happens, but no tooltip lines appear and
        // the command is never registered, so executing it hits the dispatcher's unknown-command
        // error.
        start(Dist.DEDICATED_SERVER);
        ItemStack sword = craft(item("minecraft:golden_sword", new SwordItem()));
        CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));

        assertTrue(ItemNbt.hasCreationMeta(sword));
        assertEquals(List.of(), tooltip(sword));
        assertThrows(IllegalArgumentException.class, () -> commands.execute("memoryitems", new CommandSourceStack()));
    }
}
