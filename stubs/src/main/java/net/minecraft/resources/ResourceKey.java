// Stand-in for Minecraft's ResourceKey (host program): the id of an entry of a registry of T.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
