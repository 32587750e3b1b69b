// Stand-in for Minecraft's InteractionHand (host program).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
