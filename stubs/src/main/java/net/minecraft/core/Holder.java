// Stand-in for Minecraft's Holder (host program): a reference to a registered object.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
