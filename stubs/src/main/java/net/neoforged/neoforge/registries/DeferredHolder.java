// Stand-in for NeoForge's DeferredHolder (host program): a registry entry that exists once registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R> {
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    void bind() {
        value = factory.get();
    }

    @Override
    public T value() {
        // An unbound holder throws IllegalStateException here, while NeoForge's holder throws
        // NullPointerException.
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }
}
