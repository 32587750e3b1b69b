/*
 * Declares the mod's extra entity attributes: general damage multipliers and per-weapon-category
 * damage multipliers. Each one is registered lazily through one shared deferred register. The
 * attribute objects are built only when the game's attribute registry event fires, and each holder
 * resolves only after that. The register must be bound to the mod event bus through the
 * one-argument register method during mod setup, or none of these holders is ever filled.
 */
package com.zalnolio.epicfight_more_attribute.registry;

import com.zalnolio.epicfight_more_attribute.EpicFightMoreAttribute;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAttributes {
    // 注册器
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(Registries.ATTRIBUTE, EpicFightMoreAttribute.MODID);

    // --- 注册各个属性 (均设置默认值为 1.0) ---
    public static final DeferredHolder<Attribute, Attribute> SKILL_DAMAGE_MODIFIER = register("skill_damage_multiplier", 1.0, 0.0, 1024.0);
    /**
     * All multipliers share a default of 1.0 and a range of 0.0 to 1024.0. A RangedAttribute
     * clamps its value into that range, so modifiers cannot push it below zero or above 1024.
     */
    public static final DeferredHolder<Attribute, Attribute> AIR_DAMAGE_MODIFIER = register("air_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> DASH_DAMAGE_MODIFIER = register("dash_damage_multiplier", 1.0, 0.0, 1024.0);

    // --- 注册：按武器类型的专属倍率 ---
    public static final DeferredHolder<Attribute, Attribute> SPEAR_DAMAGE_MULT = register("spear_damage_multiplier", 1.0, 0.0, 1024.0);
    /**
     * The name string is both the registry path and the suffix of the translation key, so renaming
     * it changes the saved attribute id and the lang entry it needs.
     */
    public static final DeferredHolder<Attribute, Attribute> FIST_DAMAGE_MULT = register("fist_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> GREATSWORD_DAMAGE_MULT = register("greatsword_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> SWORD_DAMAGE_MULT = register("sword_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> UCHIGATANA_DAMAGE_MULT = register("uchigatana_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> TACHI_DAMAGE_MULT = register("tachi_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> TRIDENT_DAMAGE_MULT = register("trident_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> LONGSWORD_DAMAGE_MULT = register("longsword_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> DAGGER_DAMAGE_MULT = register("dagger_damage_multiplier", 1.0, 0.0, 1024.0);
    public static final DeferredHolder<Attribute, Attribute> AXE_DAMAGE_MULT = register("axe_damage_multiplier", 1.0, 0.0, 1024.0);

    /**
     * Helper 方法：快速注册属性并设置为可同步属性
     */
    private static DeferredHolder<Attribute, Attribute> register(String name, double defaultValue, double min, double max) {
        // The supplier runs only when the attribute registry event fires, not at class load.
        // setSyncable(true) makes the value get sent to clients, so client-side code reads the
        // same multiplier as the server.
        return ATTRIBUTES.register(name, () -> new RangedAttribute(
                "attribute.name.epicfight_more_attribute." + name, defaultValue, min, max).setSyncable(true));
    }

    /**
     * 将属性注册器绑定到事件总线
     */
    public static void register(IEventBus eventBus) {
        // This must run during mod construction, before registry events fire. If it is bound
        // later, the deferred entries are never registered and resolving any holder fails.
        ATTRIBUTES.register(eventBus);
    }
}
