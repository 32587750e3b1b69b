// Stand-in for Minecraft's Registries (host program): the keys of the registries the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class Registries {
    public static final ResourceKey<Registry<Attribute>> ATTRIBUTE =
            new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "attribute"));
}
