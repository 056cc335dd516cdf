package com.cymerix.memory_items.event;

import com.cymerix.memory_items.config.ModConfigs;
import com.cymerix.memory_items.util.ItemNbt;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stamps crafted items with who crafted them and when, as the common config allows.
 */
public class CreationTracker {

    /**
     * Records the crafting player's name, the real time and the game time on the crafted stack.
     *
     * @param event the item crafted event from Forge
     */
    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ModConfigs.Common config = ModConfigs.COMMON;
        // With tracking off, nothing is stamped, whatever the lists say.
        if (!config.enableMemoryItems.get()) return;

        ItemStack stack = event.getCrafting();
        if (stack.m_41619_()) return;

        // Item IDs in the lists read "namespace:path", e.g. minecraft:diamond_sword
        Item item = stack.m_41720_();
        String id = String.valueOf(ForgeRegistries.ITEMS.getKey(item));
        // Every filter must pass, and the denylist comes first, so an id on both lists is not
        // stamped.
        if (config.denylist.get().contains(id)) return;
        List<? extends String> allowlist = config.allowlist.get();
        // An empty allowlist allows every id.
        if (!allowlist.isEmpty() && !allowlist.contains(id)) return;
        List<? extends String> categories = config.categories.get();
        // An empty category list allows every item; otherwise one match is enough, and an unknown
        // name matches nothing.
        if (!categories.isEmpty() && categories.stream().noneMatch(category -> isInCategory(item, category))) return;

        Player player = event.getEntity();
        // Stamps the stack in place with the player's name and the level's game time. For example,
        // the game time is 1 after one level tick.
        ItemNbt.setCreationMeta(stack, player.m_7755_().getString(), System.currentTimeMillis(),
                player.m_9236_().m_46467_());
    }

    /**
     * Tells whether an item belongs to one of the categories the common config lists.
     *
     * @param item the crafted item
     * @param category the category name
     * @return whether the item is of that category
     */
    private static boolean isInCategory(Item item, String category) {
        // Names must match exactly, case included. "tool" means any digging tool, so pickaxes
        // qualify and swords do not.
        return switch (category) {
            case "sword" -> item instanceof SwordItem;
            case "pickaxe" -> item instanceof PickaxeItem;
            case "axe" -> item instanceof AxeItem;
            case "shovel" -> item instanceof ShovelItem;
            case "hoe" -> item instanceof HoeItem;
            case "armor" -> item instanceof ArmorItem;
            case "tool" -> item instanceof DiggerItem;
            case "food" -> item.m_41472_();
            case "block" -> item instanceof BlockItem;
            case "bow" -> item instanceof BowItem;
            case "trident" -> item instanceof TridentItem;
            default -> false;
        };
    }
}
