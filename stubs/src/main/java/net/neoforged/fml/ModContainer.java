// Stand-in for FML's ModContainer (host program): one loaded mod, its mod bus and its configs.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final IEventBus eventBus;
    final List<ModConfigSpec> configs = new ArrayList<>();

    ModContainer(IEventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.add(spec);
    }

    public IEventBus getEventBus() {
        return eventBus;
    }
}
