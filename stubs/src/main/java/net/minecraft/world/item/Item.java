// Stand-in for Minecraft's Item (host program).
package net.minecraft.world.item;

public class Item {
}
