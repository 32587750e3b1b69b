/*
 * Maps Epic Fight weapon categories to this mod's per-category damage multiplier attributes and to
 * translation keys, with an optional per-item category override read from config. refreshCache
 * parses the override list into a static map, and getConvertedCategory uses that map to swap an
 * item's category. Its result can then be passed to the two resolvers. Both resolvers compare
 * built-in categories by identity and categories from other mods by their uppercased name. Until
 * refreshCache runs, the map is empty and no override takes effect.
 */
package com.zalnolio.epicfight_more_attribute.util;

import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;

import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

public class WeaponAttributeHelper {
    /**
     * Keys are lowercased item ids and values are uppercased category names. Only refreshCache
     * fills it, and it rebuilds the map from scratch.
     */
    private static final Map<String, String> OVERRIDE_CACHE = new HashMap<>();

    /**
     * Because the map is cleared first, a reload drops overrides that were removed from config.
     * Config edits are not seen until this is called again.
     */
    public static void refreshCache() {
        OVERRIDE_CACHE.clear();
        for (String entry : ModConfig.WEAPON_CATEGORY_OVERRIDES.get()) {
            // The expected form is item=CATEGORY, and any entry that does not split into exactly
            // two parts is skipped silently. For example, "minecraft:stick = sword" becomes key
            // minecraft:stick and value SWORD after trimming and case folding, while "a=" splits
            // into one part and is dropped.
            String[] split = entry.split("=");
            if (split.length == 2) {
                OVERRIDE_CACHE.put(split[0].trim().toLowerCase(), split[1].trim().toUpperCase());
            }
        }
    }

    public static WeaponCategory getConvertedCategory(ItemStack stack, WeaponCategory original) {
        // Empty or null stacks have no registry id, so the given category is returned unchanged.
        if (stack == null || stack.isEmpty()) return original;

        ResourceLocation registryName = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // The id is lowercased to match the lowercased cache keys, so the case used in config does
        // not matter.
        String id = registryName.toString().toLowerCase();

        if (OVERRIDE_CACHE.containsKey(id)) {
            String overrideName = OVERRIDE_CACHE.get(id);
            // The override name must exactly equal a built-in WeaponCategories constant name.
            // Names of categories from other mods never match here, and an unknown name falls
            // through to the original category.
            for (WeaponCategories category : WeaponCategories.values()) {
                if (category.name().equals(overrideName)) {
                    return category;
                }
            }
        }

        return original;
    }

    // --- 判断是否为 EFN 模组的 YAMATO 分类 ---
    private static boolean isEFNYamato(WeaponCategory category, String catName) {
        // The result is true only when the uppercased category name is EFN_YAMATO; a null category
        // gives false. Both paths below return the same answer.
        if (category == null) return false;
        String className = category.getClass().getName();

        // 检查特定类名
        if ("com.hm.efn.gameasset.EFNWeaponCategories".equals(className)) {
            return "EFN_YAMATO".equals(catName);
        }

        // 兜底：类名不匹配时仍按分类名判断
        return "EFN_YAMATO".equals(catName);
    }

    public static Holder<Attribute> getBonusAttributeForCategory(WeaponCategory category) {
        if (category == null) return null;
        // Uppercased so that name checks for categories outside WeaponCategories, such as RUINE or
        // TORMENT, are case-insensitive against toString().
        String catName = category.toString().toUpperCase();

        if (category == WeaponCategories.SPEAR) return ModAttributes.SPEAR_DAMAGE_MULT;
        // Each line pairs a built-in category, compared by identity, with any foreign category
        // names that share its multiplier. The first match wins, so a name listed twice only ever
        // reaches the earlier attribute.
        if (category == WeaponCategories.FIST || catName.equals("ENDERBLASTER")) return ModAttributes.FIST_DAMAGE_MULT;
        if (category == WeaponCategories.GREATSWORD || catName.equals("TORMENT")) return ModAttributes.GREATSWORD_DAMAGE_MULT;
        if (category == WeaponCategories.SWORD) return ModAttributes.SWORD_DAMAGE_MULT;

        // UCHIGATANA 和 EFN 的 YAMATO 共用同一倍率
        if (category == WeaponCategories.UCHIGATANA || isEFNYamato(category, catName)) return ModAttributes.UCHIGATANA_DAMAGE_MULT;

        if (category == WeaponCategories.TACHI || catName.equals("ANTITHEUS") || catName.equals("NAPOLEON")) return ModAttributes.TACHI_DAMAGE_MULT;
        if (category == WeaponCategories.TRIDENT) return ModAttributes.TRIDENT_DAMAGE_MULT;

        if (category == WeaponCategories.LONGSWORD || catName.equals("RUINE")) return ModAttributes.LONGSWORD_DAMAGE_MULT;
        if (category == WeaponCategories.DAGGER) return ModAttributes.DAGGER_DAMAGE_MULT;
        if (category == WeaponCategories.AXE) return ModAttributes.AXE_DAMAGE_MULT;

        // Unmapped categories get no bonus attribute, so callers must check for null before using
        // the holder.
        return null;
    }

    /**
     * Uses the same category grouping as getBonusAttributeForCategory, so foreign names such as
     * ANTITHEUS share the tachi label. The two chains must be edited together to stay consistent.
     */
    public static String getCategoryTranslationKey(WeaponCategory category) {
        if (category == null) {
            return "weapon_category.epicfight_more_attribute.unknown";
        }
        String catName = category.toString().toUpperCase();
        String prefix = "weapon_category.epicfight_more_attribute.";

        if (category == WeaponCategories.TACHI || catName.equals("ANTITHEUS") || catName.equals("NAPOLEON")) return prefix + "tachi";
        if (category == WeaponCategories.GREATSWORD || catName.equals("TORMENT")) return prefix + "greatsword";
        if (category == WeaponCategories.SWORD) return prefix + "sword";
        if (category == WeaponCategories.LONGSWORD || catName.equals("RUINE")) return prefix + "longsword";
        if (category == WeaponCategories.FIST || catName.equals("ENDERBLASTER")) return prefix + "fist";
        if (category == WeaponCategories.SPEAR) return prefix + "spear";
        if (category == WeaponCategories.UCHIGATANA || isEFNYamato(category, catName)) return prefix + "uchigatana";
        if (category == WeaponCategories.TRIDENT) return prefix + "trident";
        if (category == WeaponCategories.DAGGER) return prefix + "dagger";
        if (category == WeaponCategories.AXE) return prefix + "axe";

        // Unlisted categories fall back to their own lowercased name. For example, a category
        // named SCYTHE yields weapon_category.epicfight_more_attribute.scythe, which needs its own
        // lang entry.
        return prefix + catName.toLowerCase();
    }
}
