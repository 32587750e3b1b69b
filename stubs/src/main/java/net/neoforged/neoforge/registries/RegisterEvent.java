// Stand-in for NeoForge's RegisterEvent (host program): posted on the mod bus when registries fill.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
