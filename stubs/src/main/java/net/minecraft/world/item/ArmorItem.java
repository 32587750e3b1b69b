// Stand-in for Minecraft's ArmorItem (host program).
package net.minecraft.world.item;

public class ArmorItem extends Item {
}
