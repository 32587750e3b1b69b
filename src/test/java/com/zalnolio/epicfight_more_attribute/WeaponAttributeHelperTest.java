/*
 * Checks how weapon categories map to multiplier attributes and display names, read back through
 * the tooltip line: categories from other mods reach an existing multiplier, an unmapped one gets
 * a key from its own name, and override entries that are malformed or name an unknown category
 * leave the registered category in place.
 */
package com.zalnolio.epicfight_more_attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalnolio.epicfight_more_attribute.registry.ModAttributes;
import com.zalnolio.epicfight_more_attribute.util.WeaponAttributeHelper;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import yesman.epicfight.world.capabilities.item.CapabilityItem.WeaponCategories;

class WeaponAttributeHelperTest extends GameTestBase {
    @Test
    @SuppressWarnings("unchecked")
    void otherModsCategoriesReachTheirMultiplierAndName() {
        // Each row holds the category, the multiplier it should read and the name the tooltip
        // shows; ANTITHEUS and NAPOLEON share the tachi multiplier.
        Object[][] cases = {
                {OtherCategory.ENDERBLASTER, ModAttributes.FIST_DAMAGE_MULT, "Fist"},
                {OtherCategory.TORMENT, ModAttributes.GREATSWORD_DAMAGE_MULT, "Greatsword"},
                {OtherCategory.ANTITHEUS, ModAttributes.TACHI_DAMAGE_MULT, "Tachi"},
                {OtherCategory.NAPOLEON, ModAttributes.TACHI_DAMAGE_MULT, "Tachi"},
                {OtherCategory.RUINE, ModAttributes.LONGSWORD_DAMAGE_MULT, "Longsword"},
                {OtherCategory.EFN_YAMATO, ModAttributes.UCHIGATANA_DAMAGE_MULT, "Uchigatana"}};
        for (Object[] row : cases) {
            // The id comes from the lower-case enum name, as in test:enderblaster.
            ItemStack stack = weapon("test:" + row[0].toString().toLowerCase(), (OtherCategory) row[0]);
            Player player = player(stack, (Holder<Attribute>) row[1], 2.0);
            // 2.0 shows as 2.00x; the category name labels a failing row.
            assertEquals(List.of(" " + row[2] + " Damage: 2.00x"), tooltipText(stack, player), row[0].toString());
        }
    }

    @Test
    void unmappedCategoryUsesItsOwnNameKey() {
        // A fixed prefix joined to the lower-case enum name.
        assertEquals("weapon_category.epicfight_more_attribute.scythe", WeaponAttributeHelper.getCategoryTranslationKey(OtherCategory.SCYTHE));
    }

    @Test
    void malformedOrUnknownOverridesKeepTheOriginalCategory() {
        // Two '=' signs, no '=' sign, and a category name not accepted here.
        setOverrides(List.of("test:two_signs=SWORD=AXE", "test:no_sign SWORD", "test:unknown=SCYTHE"));
        for (String id : List.of("test:two_signs", "test:no_sign", "test:unknown")) {
            ItemStack dagger = weapon(id, WeaponCategories.DAGGER);
            // Each item is a dagger, so a Dagger line at 2.00x shows the entry was ignored.
            assertEquals(List.of(" Dagger Damage: 2.00x"), tooltipText(dagger, player(dagger, ModAttributes.DAGGER_DAMAGE_MULT, 2.0)), id);
        }
    }
}
