/*
 * Entry point that the mod loader constructs with a loading context. The constructor passes the
 * mod event bus to six registrar classes (items, creative tabs, effects, particles, enchantments
 * and loot modifier codecs) so each can attach its registrations to that bus. It then registers
 * the common config spec, which loading later reports under the COMMON type.
 */
package net.telnefen.bluerrynwntotems;

import net.telnefen.bluerrynwntotems.config.ModCommonConfigs;
import net.telnefen.bluerrynwntotems.effects.ModEffects;
import net.telnefen.bluerrynwntotems.effects.ModParticles;
import net.telnefen.bluerrynwntotems.enchantment.MEnchantments;
import net.telnefen.bluerrynwntotems.item.ModCreativeModTabs;
import net.telnefen.bluerrynwntotems.item.ModItems;
import net.telnefen.bluerrynwntotems.loot.ModLootModifiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bluerrynwntotems")
public class BluerrynwnTotems {
    public BluerrynwnTotems(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        ModItems.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
        ModEffects.register(modEventBus);
        ModParticles.register(modEventBus);
        MEnchantments.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        context.registerConfig(ModConfig.Type.COMMON, ModCommonConfigs.SPEC);
    }
}
