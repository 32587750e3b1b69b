/*
 * Builds the common config spec in a static initializer and exposes each setting as a static
 * value. The handlers read these values with get() at the moment they run, so a reload takes
 * effect on the next tick, hit or tooltip. All six settings sit in one general section, which is
 * why push comes before the defines and pop comes before build. The spec is usable only after
 * build assigns COMMON_SPEC.
 */
package com.zalnolio.epicfight_more_attribute.config;

import java.util.Arrays;
import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {

    public static final ModConfigSpec COMMON_SPEC;

    /**
     * When true, AttackDamageMultiplier strips its attack-damage modifier and
     * EpicDamageAttributeHandler applies the category multiplier to Epic Fight hits instead, so
     * the bonus moves rather than stacks.
     */
    public static final ModConfigSpec.BooleanValue DISABLE_VANILLA_ATTACK_DAMAGE_BONUS;
    public static final ModConfigSpec.BooleanValue REDUCE_VANILLA_ATTACK_DAMAGE;
    public static final ModConfigSpec.DoubleValue VANILLA_ATTACK_DAMAGE_MULTIPLIER;
    public static final ModConfigSpec.EnumValue<TooltipDisplayMode> TOOLTIP_DISPLAY_MODE;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> INNATE_SKILL_KEYWORDS;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> WEAPON_CATEGORY_OVERRIDES;

    /**
     * NEVER makes the tooltip handler return at once, ALWAYS also shows a 1.00x line, and
     * WHEN_NOT_DEFAULT hides only a value exactly equal to 1.0.
     */
    public enum TooltipDisplayMode {
        ALWAYS,
        WHEN_NOT_DEFAULT,
        NEVER
    }

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment("Epic Fight More Attribute Configuration")
               .push("general");

        DISABLE_VANILLA_ATTACK_DAMAGE_BONUS = builder
                .comment("If true, weapon category damage bonuses will only apply to Epic Fight attacks and not standard vanilla attacks.")
                .define("disableVanillaAttackDamageBonus", false);

        REDUCE_VANILLA_ATTACK_DAMAGE = builder
                .comment("If true, reduces damage dealt by vanilla player melee attacks (player_attack).")
                .define("reduceVanillaAttackDamage", false);

        // Clamped to 0.0–1.0, so this setting can only lower damage; with the default of 0.0,
        // turning on reduceVanillaAttackDamage alone removes all vanilla melee damage.
        VANILLA_ATTACK_DAMAGE_MULTIPLIER = builder
                .comment("Damage multiplier for vanilla player melee attacks when reduceVanillaAttackDamage is true. (0.0 = no damage, 1.0 = normal damage)")
                .defineInRange("vanillaAttackDamageMultiplier", 0.0d, 0.0d, 1.0d);

        TOOLTIP_DISPLAY_MODE = builder
                .comment("Tooltip display mode for weapon category damage multiplier:",
                         "ALWAYS: Always display tooltip (even if multiplier is 1.0x)",
                         "WHEN_NOT_DEFAULT: Display tooltip only when multiplier is not 1.0x",
                         "NEVER: Do not display tooltip")
                .defineEnum("tooltipDisplayMode", TooltipDisplayMode.WHEN_NOT_DEFAULT);

        // Matching is a case-insensitive substring test on the animation's registry path, so a
        // broad entry such as skill marks every animation whose path contains it.
        INNATE_SKILL_KEYWORDS = builder
                .comment("Keywords in animation registry name to be considered as an innate skill.")
                .defineList("innateSkillKeywords", Arrays.asList(
                        "skill",
                        "innate",
                        "torment_charged_attack",
                        "falling_shadow",
                        "dp_dusk",
                        "phantom_dance",
                        "spinning_slash",
                        "vacuum",
                        "fushigiri",
                        "dragon_flash",
                        "ichimonji",
                        "sakura_dance",
                        "thornwheel_loop",
                        "bloodlust",
                        "judgementcut"
                ), obj -> obj instanceof String);

        // Each entry maps an item id to a weapon category name; the validator checks only that the
        // entry is a String, not that it follows this format.
        WEAPON_CATEGORY_OVERRIDES = builder
                .comment("Format: 'modid:item_id=WEAPON_CATEGORY'. Overrides default weapon categories.")
                .defineList("weaponCategoryOverrides", Arrays.asList(
                        "cataclysm:the_annihilator=SWORD",
                        "cataclysm:gauntlet_of_guard=FIST",
                        "epicfight_awaken:darknight_pursuiters=DAGGER",
                        "efn:crescent_moon=SPEAR",
                        "efn:crimson_moon=TACHI",
                        "efn:nf_shortsword=DAGGER",
                        "efn:nf_shortsword_2=DAGGER",
                        "efn:hf_murasama=UCHIGATANA",
                        "efn:hf_blade=UCHIGATANA",
                        "epicfightx:eternal_night_scythe=TACHI"
                ), obj -> obj instanceof String);

        builder.pop();

        COMMON_SPEC = builder.build();
    }
}
