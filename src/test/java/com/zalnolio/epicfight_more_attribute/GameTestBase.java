/*
 * Gives the tests one shared mod and helpers that build registered weapons, animations and players
 * and post the game's events, returning what the handlers left. Config values are static and
 * outlive a test, so an after-each hook restores them, re-posting a reload for the override list.
 */
package com.zalnolio.epicfight_more_attribute;

import com.zalnolio.epicfight_more_attribute.config.ModConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.AfterEach;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

/** Boots the mod once per test JVM through the stand-in loader, and plays the game's part for the tests. */
abstract class GameTestBase {
    /**
     * Kept so setOverrides can post reload events on the mod's own event bus, apart from
     * NeoForge.EVENT_BUS.
     */
    static final ModContainer MOD = ModLoader.load(EpicFightMoreAttribute.class, Dist.CLIENT);
    /**
     * Static initialisers run in order, so this is read after the load and holds the override list
     * the config starts with, which resetConfig restores.
     */
    private static final List<? extends String> DEFAULT_OVERRIDES = ModConfig.WEAPON_CATEGORY_OVERRIDES.get();

    /** Weapon categories that other mods add, known to this mod only by name. */
    enum OtherCategory implements WeaponCategory {
        /**
         * SCYTHE is the one the tests treat as having no mapping of its own.
         */
        ENDERBLASTER, TORMENT, ANTITHEUS, NAPOLEON, RUINE, EFN_YAMATO, SCYTHE
    }

    /** Puts back every config value a test may change, as an edit of the config file would. */
    @AfterEach
    void resetConfig() {
        ModConfig.DISABLE_VANILLA_ATTACK_DAMAGE_BONUS.set(false);
        ModConfig.REDUCE_VANILLA_ATTACK_DAMAGE.set(false);
        ModConfig.VANILLA_ATTACK_DAMAGE_MULTIPLIER.set(0.0);
        ModConfig.TOOLTIP_DISPLAY_MODE.set(ModConfig.TooltipDisplayMode.WHEN_NOT_DEFAULT);
        // The override list also needs the reload event, which setOverrides posts.
        setOverrides(DEFAULT_OVERRIDES);
    }

    static void setOverrides(List<? extends String> overrides) {
        ModConfig.WEAPON_CATEGORY_OVERRIDES.set(overrides);
        // Setting the value alone does not reach the handlers; the tests expect the new list to
        // act only once this reload event arrives.
        MOD.getEventBus().post(new ModConfigEvent.Reloading());
    }

    static ResourceLocation id(String id) {
        // Assumes one ':'; "test:scythe" gives namespace test and path scythe, an id with none
        // throws ArrayIndexOutOfBoundsException, and text after a second ':' is dropped.
        String[] parts = id.split(":");
        return ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]);
    }

    static ItemStack weapon(Item item, String id, WeaponCategory category, AttackAnimation... combo) {
        // Registering the id is what lets override entries find the item.
        BuiltInRegistries.ITEM.register(id(id), item);
        EpicFightCapabilities.registerItemCapability(item, new CapabilityItem(category, Arrays.stream(combo)
                .<AnimationManager.AnimationAccessor<? extends AttackAnimation>>map(animation -> () -> animation).toList()));
        return new ItemStack(item);
    }

    static ItemStack weapon(String id, WeaponCategory category, AttackAnimation... combo) {
        // A new Item per call, so each weapon is its own registry entry even under a reused id.
        return weapon(new Item(), id, category, combo);
    }

    static AttackAnimation animation(String path) {
        // Every animation gets the epicfight namespace; the tests vary only the path.
        return new AttackAnimation(id("epicfight:" + path));
    }

    static Player player(boolean clientSide, ItemStack held, Holder<Attribute> multiplier, double value) {
        Player player = new Player(new Level(clientSide));
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Only this one multiplier is set; every other attribute keeps its default 1.0.
        player.getAttribute(multiplier).setBaseValue(value);
        return player;
    }

    static Player player(ItemStack held, Holder<Attribute> multiplier, double value) {
        return player(false, held, multiplier, value);
    }

    static double attackDamageAfterTick(Player player) {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        // Read after the post so it includes any modifier the tick handler added.
        return player.getAttributeValue(Attributes.ATTACK_DAMAGE);
    }

    static float hit(DamageSource source, float damage) {
        // post returns the event it was given, so this is the damage after all handlers.
        return NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(source, damage)).getNewDamage();
    }

    static List<Component> tooltip(ItemStack stack, Player viewer) {
        // Starts from an empty list, so the result holds only lines the handlers added; viewer may
        // be null.
        return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, viewer, new ArrayList<>())).getToolTip();
    }

    static List<String> tooltipText(ItemStack stack, Player viewer) {
        // Plain strings drop colour, so whole tooltips compare with List.of.
        return tooltip(stack, viewer).stream().map(Component::getString).toList();
    }
}
