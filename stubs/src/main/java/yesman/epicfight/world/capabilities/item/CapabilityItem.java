// Small working replacement for Epic Fight's CapabilityItem (outside code): an item's weapon category and combo.
package yesman.epicfight.world.capabilities.item;

import java.util.List;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilityItem {
    /** The capability of every item that Epic Fight gave none. */
    public static final CapabilityItem EMPTY = new CapabilityItem(null, List.of());

    private final WeaponCategory weaponCategory;
    private final List<AnimationManager.AnimationAccessor<? extends AttackAnimation>> autoAttackMotion;

    /** The combo lists the basic attacks, then the dash attack, then the air attack. */
    public CapabilityItem(WeaponCategory weaponCategory, List<AnimationManager.AnimationAccessor<? extends AttackAnimation>> autoAttackMotion) {
        this.weaponCategory = weaponCategory;
        this.autoAttackMotion = autoAttackMotion;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public WeaponCategory getWeaponCategory() {
        return weaponCategory;
    }

    public List<AnimationManager.AnimationAccessor<? extends AttackAnimation>> getAutoAttackMotion(PlayerPatch<?> playerPatch) {
        return autoAttackMotion;
    }

    public enum WeaponCategories implements WeaponCategory {
        AXE, DAGGER, FIST, GREATSWORD, LONGSWORD, SPEAR, SWORD, TACHI, TRIDENT, UCHIGATANA
    }
}
