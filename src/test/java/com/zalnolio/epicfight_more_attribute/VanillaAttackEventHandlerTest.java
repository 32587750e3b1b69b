/*
 * Checks the reduction of vanilla melee damage: a player_attack hit whose direct and causing
 * entity are the same player is multiplied by the configured factor when
 * REDUCE_VANILLA_ATTACK_DAMAGE is on; the tests expect Epic Fight sources, another direct entity
 * and other damage types to be left alone.
 */
package com.zalnolio.epicfight_more_attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import yesman.epicfight.world.damagesource.EpicFightDamageSource;

class VanillaAttackEventHandlerTest extends GameTestBase {
    private final Player player = player(ItemStack.EMPTY, ModAttributes.SWORD_DAMAGE_MULT, 1.0);
    /**
     * Built per test method, with the player as both direct and causing entity, the shape the
     * reduction needs.
     */
    private final DamageSource punch = new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);

    @Test
    void directPlayerAttackIsScaledWhenReductionIsOn() {
        ModConfig.REDUCE_VANILLA_ATTACK_DAMAGE.set(true);
        ModConfig.VANILLA_ATTACK_DAMAGE_MULTIPLIER.set(0.25);
        // 8 × 0.25 = 2.
        assertEquals(2f, hit(punch, 8f));
    }

    @Test
    void onlyDirectVanillaPlayerAttacksAreReducedAndOnlyWhenOn() {
        ModConfig.VANILLA_ATTACK_DAMAGE_MULTIPLIER.set(0.25);
        // With the switch off the multiplier is ignored.
        assertEquals(8f, hit(punch, 8f));

        ModConfig.REDUCE_VANILLA_ATTACK_DAMAGE.set(true);
        // An Epic Fight source is not reduced, though its type is player_attack.
        assertEquals(8f, hit(new EpicFightDamageSource(DamageTypes.PLAYER_ATTACK, player, player, null), 8f));
        // Another entity is the direct one and the player only the cause, so no reduction.
        assertEquals(8f, hit(new DamageSource(DamageTypes.PLAYER_ATTACK, new Entity(new Level(false)), player), 8f));
        // A different damage type key, so no reduction.
        assertEquals(8f, hit(new DamageSource(new ResourceKey<>(id("minecraft:arrow")), player, player), 8f));

        ModConfig.VANILLA_ATTACK_DAMAGE_MULTIPLIER.set(0.0);
        // A factor of 0.0 is applied as given, taking the hit to zero.
        assertEquals(0f, hit(punch, 8f));
    }
}
