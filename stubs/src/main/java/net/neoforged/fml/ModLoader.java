// Stand-in for NeoForge's mod loader (host program): starts one mod as the game's loader does.
package net.neoforged.fml;

import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    /**
     * Constructs the @Mod class, registers its @EventBusSubscriber classes for the given side, posts
     * the registration, attribute and config loading events, and loads its en_us language file.
     */
    public static ModContainer load(Class<?> modClass, Dist dist) {
        try {
            String modId = modClass.getAnnotation(Mod.class).value();
            IEventBus modBus = BusBuilder.builder().build();
            ModContainer container = new ModContainer(modBus);
            // Only a public constructor taking exactly (IEventBus, ModContainer) is accepted here,
            // while FML also takes constructors with other mixes and orders of such arguments.
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            for (Class<?> type : modClasses(modClass)) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.GAME ? NeoForge.EVENT_BUS : modBus).register(type);
                }
            }
            modBus.post(new RegisterEvent());
            modBus.post(new EntityAttributeModificationEvent());
            for (ModConfigSpec spec : container.configs) {
                // One Loading event is posted per registered spec and carries no config, unlike
                // FML, whose event holds the ModConfig and is fired as each file is read.
                modBus.post(new ModConfigEvent.Loading());
            }
            try (InputStream lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
                if (lang != null) Language.load(lang);
            }
            return container;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to load " + modClass.getName(), e);
        }
    }

    /** Every class in the folder or jar that the mod class was loaded from. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        Path source = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path root = Files.isDirectory(source) ? source : FileSystems.newFileSystem(source).getPath("/");
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                    .toList();
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            }
            return classes;
        }
    }
}
