// Small working replacement for Epic Fight's EpicFightCapabilities (outside code): item capabilities and player patches.
package yesman.epicfight.world.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class EpicFightCapabilities {
    private static final Map<Item, CapabilityItem> ITEM_CAPABILITIES = new HashMap<>();

    /** Stands in for Epic Fight's weapon data: gives an item its capability. */
    public static void registerItemCapability(Item item, CapabilityItem capability) {
        ITEM_CAPABILITIES.put(item, capability);
    }

    public static CapabilityItem getItemStackCapability(ItemStack stack) {
        return stack.isEmpty() ? CapabilityItem.EMPTY : ITEM_CAPABILITIES.getOrDefault(stack.getItem(), CapabilityItem.EMPTY);
    }

    /** A player's patch, or null for any other entity. */
    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        Object patch = entity instanceof Player player ? new PlayerPatch<>(player) : null;
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
}
