// Stand-in for Forge 52.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** The host's start: loads a mod once per run, as the game does. */
public class ModLoader {
    private static FMLJavaModLoadingContext context;

    public static synchronized FMLJavaModLoadingContext load(Class<?> modClass, Dist dist) throws Exception {
        if (context != null) return context;
        FMLEnvironment.dist = dist;
        context = new FMLJavaModLoadingContext(new IEventBus());
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);

        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Finds subscribers by scanning the mod class's package folder and ignores modid, whereas
        // Forge matches the annotation's modid.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', File.separatorChar)))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }

        // Only these five registries get a RegisterEvent, in this order; Forge posts one for every
        // registry.
        for (ResourceKey<?> registry : List.of(Registries.MOB_EFFECT, Registries.PARTICLE_TYPE, Registries.ITEM,
                ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, Registries.CREATIVE_MODE_TAB)) {
            context.getModEventBus().post(new RegisterEvent(registry));
        }
        return context;
    }

    /** The data run, as Forge's runData. Arguments: the mod class and the output folder. */
    public static void main(String[] args) throws Exception {
        DataGenerator generator = new DataGenerator(Path.of(args[1]));
        load(Class.forName(args[0]), Dist.CLIENT).getModEventBus().post(new GatherDataEvent(generator));
        generator.run();
    }
}
