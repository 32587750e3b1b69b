package com.zalnolio.epicfight_more_attribute.events.server;

import com.zalnolio.epicfight_more_attribute.EpicFightMoreAttribute;
import com.zalnolio.epicfight_more_attribute.config.ModConfig;
import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;
import com.zalnolio.epicfight_more_attribute.util.WeaponAttributeHelper;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCategory;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

@EventBusSubscriber(modid = EpicFightMoreAttribute.MODID, bus = EventBusSubscriber.Bus.GAME)
public class EpicDamageAttributeHandler {

    /**
     * Scales Epic Fight damage dealt by players, and the factors multiply. For example, category
     * 1.2 (only when the vanilla bonus is disabled) and skill 1.5 turn 10 damage into 18.
     */
    @SubscribeEvent
    public static void onEpicFightDamage(LivingDamageEvent.Pre event) {
        // Only proceed if the damage source is from EpicFight
        if (!(event.getSource() instanceof EpicFightDamageSource epicSource)) return;

        // Only for players
        if (!(epicSource.getEntity() instanceof Player player)) return;

        double modifier = 1.0;

        // 0. Weapon category bonus applies here when it is disabled for vanilla attacks
        if (ModConfig.DISABLE_VANILLA_ATTACK_DAMAGE_BONUS.get()) {
            // This branch stands in for the attack-damage modifier, which is removed while the
            // flag is on, so the category bonus counts once.
            ItemStack mainHandItem = player.getMainHandItem();
            CapabilityItem itemCap = EpicFightCapabilities.getItemStackCapability(mainHandItem);

            if (itemCap != null && !itemCap.isEmpty()) {
                WeaponCategory category = WeaponAttributeHelper.getConvertedCategory(mainHandItem, itemCap.getWeaponCategory());
                Holder<Attribute> bonusAttr = WeaponAttributeHelper.getBonusAttributeForCategory(category);
                if (bonusAttr != null) {
                    modifier *= player.getAttributeValue(bonusAttr);
                }
            }
        }

        // We need to determine the animation to know if it's Basic (Air/Dash), Skill, or generic EpicFight attack
        StaticAnimation anim = epicSource.getAnimation().get();
        // With no animation, only the category factor applies.
        if (anim != null) {
            // 1. Innate skills get the skill modifier
            if (isInnateSkill(anim)) {
                // Checked first, so an innate skill never also takes the air or dash modifier.
                modifier *= player.getAttributeValue(ModAttributes.SKILL_DAMAGE_MODIFIER);
            } else {
                // If it's not a skill, it could be a Basic Attack, or Mobility, etc.
                PlayerPatch<?> playerPatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
                if (playerPatch != null) {
                    int attackType = getBasicAttackType(playerPatch, anim);
                    // Type 0 adds no factor.
                    if (attackType == 2) {
                        // Air (Last hit)
                        modifier *= player.getAttributeValue(ModAttributes.AIR_DAMAGE_MODIFIER);
                    } else if (attackType == 1) {
                        // Dash (Second to last hit)
                        modifier *= player.getAttributeValue(ModAttributes.DASH_DAMAGE_MODIFIER);
                    }
                }
                // If it's regular basic attack or something else, we don't apply extra mods other than global weapon mods above
            }
        }

        // Exactly 1.0 leaves the damage untouched; otherwise the product is narrowed back to
        // float.
        if (modifier != 1.0) {
            event.setNewDamage((float) (event.getNewDamage() * modifier));
        }
    }

    /**
     * Returns 0 for Normal, 1 for Dash, 2 for Air
     */
    private static int getBasicAttackType(PlayerPatch<?> patch, StaticAnimation anim) {
        // Combo entries are compared by identity. The last entry counts as air, and the second to
        // last counts as dash only when there are three or more entries, so a two-hit combo has no
        // dash. Paths containing "air" or "dash" are the fallback.
        CapabilityItem itemCap = patch.getHoldingItemCapability(InteractionHand.MAIN_HAND);
        List<AnimationManager.AnimationAccessor<? extends AttackAnimation>> combo = itemCap.getAutoAttackMotion(patch);

        if (combo != null && !combo.isEmpty()) {
            int comboSize = combo.size();
            // Check if it's the last attack (Air)
            if (anim == combo.get(comboSize - 1).get()) {
                return 2;
            }
            // Check if it's the second to last attack (Dash)
            if (comboSize >= 3 && anim == combo.get(comboSize - 2).get()) {
                return 1;
            }
        }

        // Fallback: check animation name if list check fails or for dynamic animations
        String path = anim.getRegistryName().getPath().toLowerCase();
        if (path.contains("air")) return 2;
        if (path.contains("dash")) return 1;

        return 0;
    }

    private static boolean isInnateSkill(StaticAnimation animation) {
        // Case-insensitive substring test against the configured keywords. The first match returns
        // true, and an empty list returns false.
        String path = animation.getRegistryName().getPath().toLowerCase();

        for (String keyword : ModConfig.INNATE_SKILL_KEYWORDS.get()) {
            if (path.contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
