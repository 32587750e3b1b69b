/*
 * Scales the player's attack damage by the weapon-category multiplier of the main-hand item, and
 * rechecks it on every server tick. A single modifier under a fixed id does the scaling, with an
 * amount equal to the multiplier minus one. That modifier is replaced only when its amount
 * changes. It is absent when the multiplier is 1.0 or when the config moves the bonus to Epic
 * Fight hits.
 */
package com.zalnolio.epicfight_more_attribute.events.server;

import com.zalnolio.epicfight_more_attribute.EpicFightMoreAttribute;
import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.util.WeaponAttributeHelper;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

@EventBusSubscriber(modid = EpicFightMoreAttribute.MODID, bus = EventBusSubscriber.Bus.GAME)
public class AttackDamageMultiplier {

    private static final ResourceLocation MULTIPLIER_ID = ResourceLocation.fromNamespaceAndPath(EpicFightMoreAttribute.MODID, "weapon_type_multiplier");

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Only run on the server side
        if (player.level().isClientSide) return;

        AttributeInstance attackDamage = player.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attackDamage == null) return;

        // If config is enabled, remove the modifier and return
        if (ModConfig.DISABLE_VANILLA_ATTACK_DAMAGE_BONUS.get()) {
            if (attackDamage.getModifier(MULTIPLIER_ID) != null) {
                attackDamage.removeModifier(MULTIPLIER_ID);
            }
            return;
        }

        ItemStack mainHandItem = player.getMainHandItem();
        CapabilityItem itemCap = EpicFightCapabilities.getItemStackCapability(mainHandItem);

        // Stays at 1.0 for items without an Epic Fight capability or category bonus, which removes
        // any modifier left by a previous weapon.
        double multiplier = 1.0;

        if (itemCap != null && !itemCap.isEmpty()) {
            WeaponCategory category = WeaponAttributeHelper.getConvertedCategory(mainHandItem, itemCap.getWeaponCategory());
            Holder<Attribute> bonusAttr = WeaponAttributeHelper.getBonusAttributeForCategory(category);

            if (bonusAttr != null) {
                multiplier = player.getAttributeValue(bonusAttr);
            }
        }

        // We will use ADD_MULTIPLIED_BASE with value (multiplier - 1.0)
        // logic: base * (1 + (multiplier - 1)) = base * multiplier.
        double targetAmount = multiplier - 1.0;

        AttributeModifier currentModifier = attackDamage.getModifier(MULTIPLIER_ID);

        // Check if update is needed
        if (currentModifier != null) {
            // The tolerance avoids rebuilding the modifier over floating-point noise; a stored 0.5
            // against a target of 0.5 leaves it untouched.
            if (Math.abs(currentModifier.amount() - targetAmount) < 1.0E-6) {
                return; // No change needed
            }
            // Removed first because the attribute rejects a second modifier under an id that is
            // already present.
            attackDamage.removeModifier(MULTIPLIER_ID);
        }

        // Apply new modifier if needed (multiplier != 1.0)
        if (multiplier != 1.0) {
            // ADD_MULTIPLIED_BASE adds the amount times the base-plus-flat value, so a multiplier
            // of 1.5 stores 0.5 and turns 6 damage into 9. Permanent modifiers are saved with the
            // player and compared again on the next tick.
            attackDamage.addPermanentModifier(new AttributeModifier(MULTIPLIER_ID, targetAmount, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }
    }
}
