/*
 * Generates global loot modifier data that puts two totem items into loot tables. For every
 * ModLootData entry, start registers a pair of modifiers: a mythic_ one that adds the mythical
 * totem and a godly_ one that adds the godly totem. Each modifier fires only when the table id
 * matches and its own random-chance roll succeeds, so a single roll of the table can give both
 * totems, one or neither.
 */
package net.telnefen.bluerrynwntotems.datagen;

import java.util.concurrent.CompletableFuture;

import net.telnefen.bluerrynwntotems.item.ModItems;
import net.telnefen.bluerrynwntotems.loot.AddItemModifier;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, "bluerrynwntotems", registries);
    }

    /**
     * A path containing a colon is read as a full id, as in artifacts:chests/campsite, while a
     * bare path such as ancient_city becomes minecraft:chests/ancient_city.
     */
    private void addTotemLoot(String name, String path, float mythicChance, float godlyChance) {
        // Rutas sin namespace se toman como cofres de vanilla
        ResourceLocation location = path.contains(":") ?
                ResourceLocation.parse(path) :
                ResourceLocation.fromNamespaceAndPath("minecraft", "chests/" + path);

        // Modifier ids are built from the entry name, so two entries with the same name would
        // produce the same id.
        add("mythic_" + name, new AddItemModifier(
                new LootItemCondition[] {
                        LootTableIdCondition.builder(location).build(),
                        LootItemRandomChanceCondition.randomChance(mythicChance).build()
                },
                ModItems.MYTHICAL_TOTEM.get()
        ));

        add("godly_" + name, new AddItemModifier(
                new LootItemCondition[] {
                        LootTableIdCondition.builder(location).build(),
                        LootItemRandomChanceCondition.randomChance(godlyChance).build()
                },
                ModItems.GODLY_TOTEM.get()
        ));
    }

    @Override
    protected void start(HolderLookup.Provider registries) {
        for (ModLootData.LootEntry entry : ModLootData.ENTRIES) {
            addTotemLoot(entry.name(), entry.path(), entry.mythic(), entry.godly());
        }
    }
}
