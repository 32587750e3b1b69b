// Stand-in for NeoForge's ItemTooltipEvent (host program): the lines of an item's tooltip, open to listeners.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class ItemTooltipEvent extends Event {
    private final ItemStack itemStack;
    private final Player player;
    private final List<Component> toolTip;

    /** The player is null when no one is viewing, as on the title screen. */
    public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> toolTip) {
        this.itemStack = itemStack;
        this.player = player;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public Player getEntity() {
        return player;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }
}
