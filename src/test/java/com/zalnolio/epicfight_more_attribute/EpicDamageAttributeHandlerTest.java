/*
 * Checks how a 10-damage Epic Fight hit is scaled by the attacker's multipliers, so each expected
 * value is 10 times the factors that apply: the skill factor for innate skills, the air or dash
 * factor by combo position or animation path, and the held category's factor only while the
 * vanilla attack bonus is disabled.
 */
package com.zalnolio.epicfight_more_attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

class EpicDamageAttributeHandlerTest extends GameTestBase {
    /**
     * The attacker is both direct and causing entity; returns the damage after every pre-damage
     * handler ran.
     */
    private static float epicHit(Entity attacker, StaticAnimation animation) {
        return hit(new EpicFightDamageSource(DamageTypes.PLAYER_ATTACK, attacker, attacker, animation), 10f);
    }

    @Test
    void innateSkillHitIsScaledBySkillMultiplier() {
        Player player = player(ItemStack.EMPTY, ModAttributes.SKILL_DAMAGE_MODIFIER, 2.0);
        assertEquals(20f, epicHit(player, animation("biped/skill/sweeping_edge")));
    }

    @Test
    void comboPositionsThenPathNamesPickAirOrDash() {
        AttackAnimation first = animation("sword_1"), second = animation("sword_2"), third = animation("sword_3");
        Player player = player(weapon("test:combo3", WeaponCategories.SWORD, first, second, third), ModAttributes.AIR_DAMAGE_MODIFIER, 3.0);
        player.getAttribute(ModAttributes.DASH_DAMAGE_MODIFIER).setBaseValue(2.0);
        // In a three-hit combo the first hit gets no factor, the second the dash factor (10 × 2 =
        // 20) and the last the air factor (10 × 3 = 30).
        assertEquals(10f, epicHit(player, first));
        assertEquals(20f, epicHit(player, second));
        assertEquals(30f, epicHit(player, third));
        // Outside any combo the path picks the factor: an air slash gets 3, a dash stab 2.
        assertEquals(30f, epicHit(player, animation("biped/jump_air_slash")));
        assertEquals(20f, epicHit(player, animation("biped/dash_stab")));

        // The same animation objects now sit in a two-hit combo, so their factors follow the newly
        // held weapon.
        player.setItemInHand(InteractionHand.MAIN_HAND, weapon("test:combo2", WeaponCategories.SWORD, first, second));
        assertEquals(10f, epicHit(player, first));
        // Here the second hit is the last one, so it takes the air factor, not the dash one.
        assertEquals(30f, epicHit(player, second));
    }

    @Test
    void categoryFactorOnlyWhenVanillaBonusDisabledAndNothingForOtherAttackers() {
        Player player = player(weapon("test:epic_sword", WeaponCategories.SWORD), ModAttributes.SWORD_DAMAGE_MULT, 1.5);
        player.getAttribute(ModAttributes.SKILL_DAMAGE_MODIFIER).setBaseValue(2.0);
        AttackAnimation skill = animation("biped/skill/blade_rush");
        assertEquals(20f, epicHit(player, skill));
        // While the vanilla bonus is on the sword factor 1.5 stays out: the skill hit is 10 × 2,
        // and a hit with no animation stays 10.
        assertEquals(10f, epicHit(player, null));

        ModConfig.DISABLE_VANILLA_ATTACK_DAMAGE_BONUS.set(true);
        // Once disabled, the category factor joins: 10 × 2 × 1.5 = 30, and 10 × 1.5 = 15 with no
        // animation.
        assertEquals(30f, epicHit(player, skill));
        assertEquals(15f, epicHit(player, null));
        // An attacker that is not a player gets no factor at all.
        assertEquals(10f, epicHit(new Entity(new Level(false)), skill));
    }
}
