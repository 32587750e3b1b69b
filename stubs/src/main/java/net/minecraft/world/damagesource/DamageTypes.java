// Stand-in for Minecraft's DamageTypes (host program).
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only player_attack; Minecraft's class has many more.
 */
public class DamageTypes {
    public static final ResourceKey<DamageType> PLAYER_ATTACK =
            new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "player_attack"));
}
