/*
 * Checks the line the mod adds to a weapon's tooltip: the viewer's multiplier for the weapon's
 * category, blue and to two decimals, shown per the display mode, and left off for armour items, a
 * null viewer and items without a weapon capability.
 */
package com.zalnolio.epicfight_more_attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.config.ModConfig.TooltipDisplayMode;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

class TooltipMultiplierHandlerTest extends GameTestBase {
    /**
     * An instance field, so under JUnit's default per-method lifecycle each test registers a new
     * Item under this id.
     */
    private final ItemStack sword = weapon("test:tooltip_sword", WeaponCategories.SWORD);

    @Test
    void weaponTooltipGetsBlueMultiplierLine() {
        List<Component> lines = tooltip(sword, player(sword, ModAttributes.SWORD_DAMAGE_MULT, 1.5));
        assertEquals(1, lines.size());
        // A leading space and two decimals: 1.5 reads 1.50x.
        assertEquals(" Sword Damage: 1.50x", lines.get(0).getString());
        assertEquals(ChatFormatting.BLUE, lines.get(0).getColor());
    }

    @Test
    void lineFollowsDisplayModeAndSkipsArmorUnviewedAndPlainItems() {
        Player atDefault = player(sword, ModAttributes.SWORD_DAMAGE_MULT, 1.0);
        // At the default 1.0, WHEN_NOT_DEFAULT shows nothing.
        assertEquals(List.of(), tooltipText(sword, atDefault));
        ModConfig.TOOLTIP_DISPLAY_MODE.set(TooltipDisplayMode.ALWAYS);
        // ALWAYS shows the line even at 1.00x.
        assertEquals(List.of(" Sword Damage: 1.00x"), tooltipText(sword, atDefault));

        Player boosted = player(sword, ModAttributes.SWORD_DAMAGE_MULT, 1.5);
        ItemStack armor = weapon(new ArmorItem(), "test:armored_blade", WeaponCategories.SWORD);
        // An ArmorItem gets no line even with a sword capability and a 1.5 multiplier.
        assertEquals(List.of(), tooltipText(armor, boosted));
        // A null viewer has no multiplier to show.
        assertEquals(List.of(), tooltipText(sword, null));
        // A plain item has no capability and so no category.
        assertEquals(List.of(), tooltipText(new ItemStack(new Item()), boosted));

        ModConfig.TOOLTIP_DISPLAY_MODE.set(TooltipDisplayMode.NEVER);
        // NEVER hides even a 1.5 multiplier.
        assertEquals(List.of(), tooltipText(sword, boosted));
    }
}
