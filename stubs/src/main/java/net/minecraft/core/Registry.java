// Stand-in for Minecraft's Registry (host program): objects kept under their ids.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation id, T value) {
        keys.put(value, id);
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }
}
