/*
 * Adds a blue line to Epic Fight weapon tooltips on the client, showing the damage multiplier that
 * currently applies to the viewing player for the item's weapon category. The raw category first
 * passes through WeaponAttributeHelper, the same conversion the server handlers use, so overridden
 * items match. It is then mapped to a bonus attribute whose value is read from the player, not
 * from the item. Armor, items without an Epic Fight capability, tooltips built without an entity
 * and categories with no bonus attribute show nothing.
 */
package com.zalnolio.epicfight_more_attribute.events.client;

import com.zalnolio.epicfight_more_attribute.EpicFightMoreAttribute;
import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.util.WeaponAttributeHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

@EventBusSubscriber(modid = EpicFightMoreAttribute.MODID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class TooltipMultiplierHandler {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ModConfig.TooltipDisplayMode displayMode = ModConfig.TOOLTIP_DISPLAY_MODE.get();
        if (displayMode == ModConfig.TooltipDisplayMode.NEVER) return;

        ItemStack stack = event.getItemStack();
        // Explicitly check for ArmorItem to exclude them
        if (stack.getItem() instanceof ArmorItem) return;

        CapabilityItem itemCap = EpicFightCapabilities.getItemStackCapability(stack);
        if (itemCap == null || itemCap.isEmpty()) return;

        // The multiplier is read from the player's attributes
        if (event.getEntity() == null) return;

        WeaponCategory rawCategory = itemCap.getWeaponCategory();
        WeaponCategory effectiveCategory = WeaponAttributeHelper.getConvertedCategory(stack, rawCategory);

        Holder<Attribute> bonusAttr = WeaponAttributeHelper.getBonusAttributeForCategory(effectiveCategory);
        // Null means the category has no bonus attribute; WHEN_NOT_DEFAULT skips only an exact
        // 1.0, so a value such as 1.001 still shows as 1.00x.
        if (bonusAttr != null) {
            // Use player's current value for displayed multiplier
            double multiplier = event.getEntity().getAttributeValue(bonusAttr);

            // ALWAYS shows even a 1.0x multiplier; WHEN_NOT_DEFAULT skips it
            if (displayMode != ModConfig.TooltipDisplayMode.ALWAYS && multiplier == 1.0) return;
            
            String categoryKey = WeaponAttributeHelper.getCategoryTranslationKey(effectiveCategory);
            // Format multiplier to 2 decimal places
            String multiplierText = String.format("%.2fx", multiplier);
            
            // The leading space indents the line; the translation receives the category name and
            // the formatted text, so a value of 1.25 becomes 1.25x.
            Component text = Component.literal(" ")
                    .append(Component.translatable("tooltip.epicfight_more_attribute.multiplier", 
                            Component.translatable(categoryKey),
                            multiplierText))
                    .withStyle(ChatFormatting.BLUE);
                    
            event.getToolTip().add(text);
        }
    }
}
