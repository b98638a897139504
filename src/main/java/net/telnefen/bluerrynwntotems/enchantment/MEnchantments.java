package net.telnefen.bluerrynwntotems.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * These keys must match the enchantment JSON files under data/bluerrynwntotems/enchantment.
 */
public class MEnchantments {
    // Definición de las llaves (IDs) de los encantamientos del mod
    public static final ResourceKey<Enchantment> SOLAR_VITALITY = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("bluerrynwntotems", "primordial_vitality"));
    public static final ResourceKey<Enchantment> SOLAR_EVASION = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("bluerrynwntotems", "god_evasion"));
    public static final ResourceKey<Enchantment> SOLAR_RADIANCE = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("bluerrynwntotems", "god_radiance"));


    /**
     * This method is empty on purpose, because the enchantments come from data packs rather than
     * code.
     */
    public static void register(IEventBus eventBus) {
        // Los encantamientos se definen por datos; no hay nada que registrar en código
    }
}
