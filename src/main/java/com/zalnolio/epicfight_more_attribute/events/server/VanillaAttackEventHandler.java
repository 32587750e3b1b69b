/*
 * When reduceVanillaAttackDamage is on, scales damage that a player deals with a direct, non-Epic
 * Fight melee hit by the configured multiplier. Excluding EpicFightDamageSource keeps apart the
 * hits that EpicDamageAttributeHandler scales, so no hit is adjusted by both.
 */
package com.zalnolio.epicfight_more_attribute.events.server;

import com.zalnolio.epicfight_more_attribute.EpicFightMoreAttribute;
import com.zalnolio.epicfight_more_attribute.config.ModConfig;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import yesman.epicfight.world.damagesource.EpicFightDamageSource;

@EventBusSubscriber(modid = EpicFightMoreAttribute.MODID, bus = EventBusSubscriber.Bus.GAME)
public class VanillaAttackEventHandler {

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        if (!ModConfig.REDUCE_VANILLA_ATTACK_DAMAGE.get()) return;

        DamageSource source = event.getSource();

        // 1. Entity must be a player
        if (!(source.getEntity() instanceof Player player)) return;

        // 2. Damage source must NOT be Epic Fight
        if (source instanceof EpicFightDamageSource) return;

        // 3. Direct entity must equal source entity (ensure damage comes from the player directly)
        if (source.getDirectEntity() != player) return;

        // 4. Must be type player_attack
        if (source.is(DamageTypes.PLAYER_ATTACK)) {
            double multiplier = ModConfig.VANILLA_ATTACK_DAMAGE_MULTIPLIER.get();

            // A multiplier of 0.0, the lowest the config allows, sets damage to exactly zero;
            // otherwise a multiplier of 0.25, for example, turns 8 damage into 2.
            if (multiplier <= 0.0) {
                event.setNewDamage(0.0f);
            } else {
                event.setNewDamage((float) (event.getNewDamage() * multiplier));
            }
        }
    }
}
