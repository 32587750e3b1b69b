// Small working replacement for Epic Fight's PlayerPatch (outside code): Epic Fight's view of a player.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class PlayerPatch<T extends Player> {
    private final T original;

    public PlayerPatch(T original) {
        this.original = original;
    }

    public CapabilityItem getHoldingItemCapability(InteractionHand hand) {
        return EpicFightCapabilities.getItemStackCapability(original.getItemInHand(hand));
    }
}
