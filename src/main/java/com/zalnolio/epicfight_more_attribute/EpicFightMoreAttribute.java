/*
 * Sets the mod up when NeoForge constructs it with the mod event bus. It registers the common
 * config spec, passes the bus to ModAttributes so that its attributes get registered, and hooks
 * three mod-bus listeners. One listener attaches thirteen attributes to the player entity type:
 * three for skill, air and dash attacks, and ten per-weapon-category multipliers. The damage and
 * tooltip handlers read these from players with getAttributeValue. The other two listeners rebuild
 * the WeaponAttributeHelper cache whenever the config loads or reloads.
 */
package com.zalnolio.epicfight_more_attribute;

import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;
import com.zalnolio.epicfight_more_attribute.util.WeaponAttributeHelper;

import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

@Mod(EpicFightMoreAttribute.MODID)
public class EpicFightMoreAttribute {
    public static final String MODID = "epicfight_more_attribute";

    public EpicFightMoreAttribute(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, com.zalnolio.epicfight_more_attribute.config.ModConfig.COMMON_SPEC);
        ModAttributes.register(modEventBus);
        modEventBus.addListener(this::modifyAttributes);
        modEventBus.addListener(this::onConfigLoad);
        modEventBus.addListener(this::onConfigReload);
    }

    /**
     * An attribute left out here does not exist on players, so reading it from a player would
     * fail; any new category attribute must be added here as well.
     */
    private void modifyAttributes(EntityAttributeModificationEvent event) {
        // Add Skill/Air/Dash Modifiers
        event.add(EntityType.PLAYER, ModAttributes.SKILL_DAMAGE_MODIFIER);
        event.add(EntityType.PLAYER, ModAttributes.AIR_DAMAGE_MODIFIER);
        event.add(EntityType.PLAYER, ModAttributes.DASH_DAMAGE_MODIFIER);

        // Add Weapon Category Modifiers
        event.add(EntityType.PLAYER, ModAttributes.SPEAR_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.FIST_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.GREATSWORD_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.SWORD_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.UCHIGATANA_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.TACHI_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.TRIDENT_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.LONGSWORD_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.DAGGER_DAMAGE_MULT);
        event.add(EntityType.PLAYER, ModAttributes.AXE_DAMAGE_MULT);
    }

    private void onConfigLoad(ModConfigEvent.Loading event) {
        WeaponAttributeHelper.refreshCache();
    }

    /**
     * Loading fires on the first load and Reloading after the file changes; without both, the
     * cache would keep older config values.
     */
    private void onConfigReload(ModConfigEvent.Reloading event) {
        WeaponAttributeHelper.refreshCache();
    }
}
