// Stand-in for FML's ModConfigEvent (host program): a mod's config file was loaded or changed.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;

public abstract class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
    }

    public static class Reloading extends ModConfigEvent {
    }
}
