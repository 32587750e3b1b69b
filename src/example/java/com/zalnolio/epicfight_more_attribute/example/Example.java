/*
 * Loads the mod, gives a server-side player a registered sword and three base values, then posts
 * four events on the NeoForge bus in turn: a player tick, an innate-skill hit, a plain
 * player_attack hit and a tooltip request. Each post returns its event, so the handlers' result is
 * read from it or from the player. Config set for the third step stays set afterwards.
 */
package com.zalnolio.epicfight_more_attribute.example;

import com.zalnolio.epicfight_more_attribute.EpicFightMoreAttribute;
import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

/**
 * Boots the mod as a single-player game would, then plays the game's part once for each job and
 * prints what the mod's handlers made of it.
 */
public class Example {
    public static void main(String[] args) {
        // Comes first, so the mod's attributes and handlers exist before the player is built and
        // any event is posted.
        ModLoader.load(EpicFightMoreAttribute.class, Dist.CLIENT);

        Item sword = new Item();
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("example", "iron_sword"), sword);
        // The handlers learn the weapon category from this capability and the item's registry id;
        // the empty list gives the sword no combo.
        EpicFightCapabilities.registerItemCapability(sword, new CapabilityItem(CapabilityItem.WeaponCategories.SWORD, List.of()));

        // false makes a server-side world; the tests expect the tick to add no modifier on a
        // client-side one.
        Player player = new Player(new Level(false));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(sword));
        // Expected after the tick: 7 × 1.5 = 10.5.
        player.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(7.0);
        player.getAttribute(ModAttributes.SWORD_DAMAGE_MULT).setBaseValue(1.5);
        // Only the skill hit uses this, so 10 × 2 = 20; the sword factor stays out while the
        // vanilla bonus is not disabled.
        player.getAttribute(ModAttributes.SKILL_DAMAGE_MODIFIER).setBaseValue(2.0);

        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        System.out.println("Attack damage after a tick (base 7, sword x1.5): " + player.getAttributeValue(Attributes.ATTACK_DAMAGE));

        StaticAnimation skill = new StaticAnimation(ResourceLocation.fromNamespaceAndPath("epicfight", "biped/skill/sweeping_edge"));
        // The biped/skill path marks this hit as an innate skill.
        EpicFightDamageSource epicSource = new EpicFightDamageSource(DamageTypes.PLAYER_ATTACK, player, player, skill);
        float epicDamage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(epicSource, 10f)).getNewDamage();
        System.out.println("Epic Fight innate-skill hit of 10 (skill x2): " + epicDamage);

        // With this on, a player_attack hit whose direct and causing entity are the player scales
        // 8 × 0.25 = 2.
        ModConfig.REDUCE_VANILLA_ATTACK_DAMAGE.set(true);
        ModConfig.VANILLA_ATTACK_DAMAGE_MULTIPLIER.set(0.25);
        DamageSource vanillaSource = new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);
        float vanillaDamage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(vanillaSource, 8f)).getNewDamage();
        System.out.println("Vanilla player_attack hit of 8 (reduced to x0.25): " + vanillaDamage);

        ItemTooltipEvent tooltip = NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(sword), player, new ArrayList<>()));
        // Each line's text starts with a space, which separates it from the label.
        tooltip.getToolTip().forEach(line -> System.out.println("Tooltip line:" + line.getString()));
    }
}
