/*
 * Checks what the loaded mod gives a player: one attribute per DeferredHolder field of
 * ModAttributes, thirteen in all, each reading 1.0, and weapon-category overrides from the config
 * that hold at load and change after a reload event.
 */
package com.zalnolio.epicfight_more_attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

class EpicFightMoreAttributeTest extends GameTestBase {
    @Test
    @SuppressWarnings("unchecked")
    void loadedModGivesPlayersAllThirteenMultipliersAtOne() throws ReflectiveOperationException {
        // Setting a multiplier to 1.0 leaves every value at its default.
        Player player = player(ItemStack.EMPTY, ModAttributes.SWORD_DAMAGE_MULT, 1.0);
        int count = 0;
        // getFields lists only public fields and the type check keeps only DeferredHolder ones, so
        // adding or removing an attribute field changes the count of 13.
        for (Field field : ModAttributes.class.getFields()) {
            if (field.getType() == DeferredHolder.class) {
                // get(null) works because the fields are static; the field name labels a failing
                // assertion.
                assertEquals(1.0, player.getAttributeValue((Holder<Attribute>) field.get(null)), field.getName());
                count++;
            }
        }
        assertEquals(13, count);
    }

    @Test
    void weaponCategoryOverridesApplyOnLoadAndAfterReload() {
        ItemStack annihilator = weapon("cataclysm:the_annihilator", WeaponCategories.GREATSWORD);
        Player player = player(annihilator, ModAttributes.SWORD_DAMAGE_MULT, 2.0);
        player.getAttribute(ModAttributes.DAGGER_DAMAGE_MULT).setBaseValue(3.0);
        // Registered as GREATSWORD, yet the sword multiplier applies (1.0 × 2.0), which is the
        // override list in effect at load.
        assertEquals(2.0, attackDamageAfterTick(player), 1e-9);

        // The reload makes the same item read as a dagger: 1.0 × 3.0 = 3.0.
        setOverrides(List.of("cataclysm:the_annihilator=DAGGER"));
        assertEquals(3.0, attackDamageAfterTick(player), 1e-9);
    }
}
