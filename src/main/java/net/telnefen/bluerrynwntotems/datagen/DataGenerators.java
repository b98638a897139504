/*
 * Joins data generation on the mod bus: when Forge gathers data, it adds the global loot modifier
 * provider, built from the generator's pack output and lookup provider, and that provider is kept
 * only when server data is being generated.
 */
package net.telnefen.bluerrynwntotems.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bluerrynwntotems", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(),
                new ModGlobalLootModifiersProvider(generator.getPackOutput(), event.getLookupProvider()));
    }
}
