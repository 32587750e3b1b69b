/*
 * Checks the attack damage modifier a player tick adds from the main-hand weapon's category
 * multiplier: it scales the base, does not stack over repeated ticks, goes when the hand is
 * emptied, and is absent when the config disables it, on a client-side world or for a category
 * with no multiplier.
 */
package com.zalnolio.epicfight_more_attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

class AttackDamageMultiplierTest extends GameTestBase {
    @Test
    void tickScalesAttackDamageByTheHeldCategoryUntilTheWeaponGoes() {
        Player player = player(weapon("test:tick_sword", WeaponCategories.SWORD), ModAttributes.SWORD_DAMAGE_MULT, 1.5);
        player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(7.0);
        assertEquals(10.5, attackDamageAfterTick(player), 1e-9);
        // A second tick must not stack another modifier: still 7 × 1.5 = 10.5.
        assertEquals(10.5, attackDamageAfterTick(player), 1e-9);

        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // Emptying the hand must drop the modifier, leaving the base 7.
        assertEquals(7.0, attackDamageAfterTick(player), 1e-9);
    }

    @Test
    void noModifierWhenDisabledOnTheClientOrWithoutACategoryMultiplier() {
        ItemStack sword = weapon("test:plain_sword", WeaponCategories.SWORD);
        Player player = player(sword, ModAttributes.SWORD_DAMAGE_MULT, 1.5);
        // Base attack damage is the player default 1.0, so 1.0 × 1.5 = 1.5.
        assertEquals(1.5, attackDamageAfterTick(player), 1e-9);
        ModConfig.DISABLE_VANILLA_ATTACK_DAMAGE_BONUS.set(true);
        assertEquals(1.0, attackDamageAfterTick(player), 1e-9);
        ModConfig.DISABLE_VANILLA_ATTACK_DAMAGE_BONUS.set(false);

        // true builds a client-side world, where no modifier is added.
        assertEquals(1.0, attackDamageAfterTick(player(true, sword, ModAttributes.SWORD_DAMAGE_MULT, 1.5)), 1e-9);
        ItemStack scythe = weapon("test:scythe", OtherCategory.SCYTHE);
        // SCYTHE has no multiplier of its own, so the sword multiplier set here goes unused.
        assertEquals(1.0, attackDamageAfterTick(player(scythe, ModAttributes.SWORD_DAMAGE_MULT, 1.5)), 1e-9);
    }
}
