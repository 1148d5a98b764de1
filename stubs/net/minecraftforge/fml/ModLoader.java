// Stand-in for Forge's mod loader: reads each META-INF/mods.toml on the classpath, registers the @Mod.EventBusSubscriber classes of its classpath root (client side), builds each @Mod class, fills the registries and posts the client setup.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static boolean loaded;

    /** Loads every mod once per JVM; gives the ids of the mods loaded. */
    public static synchronized List<String> loadMods() {
        if (loaded) {
            return MOD_IDS;
        }
        loaded = true;
        try {
            ClassLoader loader = ModLoader.class.getClassLoader();
            Class.forName("net.minecraft.world.level.block.Blocks", true, loader);
            Class.forName("net.minecraft.world.effect.MobEffects", true, loader);
            List<IEventBus> buses = new ArrayList<>();
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Path.of(url.toURI()).getParent().getParent();
                List<Class<?>> classes = new ArrayList<>();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    }
                }
                List<Config> mods = new TomlParser().parse(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).get("mods");
                for (Config mod : mods) {
                    String modId = mod.get("modId");
                    Language.getInstance().load(modId);
                    IEventBus modBus = new EventBus();
                    for (Class<?> type : classes) {
                        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                        // Only subscribers listing the client side are registered, as this stub
                        // always loads as a client; Forge uses the side it actually runs on.
                        if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                        }
                    }
                    new FMLJavaModLoadingContext(modBus);
                    for (Class<?> type : classes) {
                        if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                            type.getDeclaredConstructor().newInstance();
                        }
                    }
                    buses.add(modBus);
                    MOD_IDS.add(modId);
                }
            }
            for (ResourceKey<?> key : List.<ResourceKey<?>>of(Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.f_279569_)) {
                buses.forEach(bus -> bus.post(new RegisterEvent(key)));
            }
            // Only client setup follows the registry events here; Forge also posts common setup
            // and other lifecycle events.
            buses.forEach(bus -> bus.post(new FMLClientSetupEvent()));
        } catch (Exception e) {
            throw new IllegalStateException("loading the mods failed", e);
        }
        return MOD_IDS;
    }
}
