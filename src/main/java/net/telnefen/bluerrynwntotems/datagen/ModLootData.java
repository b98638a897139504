/*
 * Holds the fixed table of loot targets and drop chances that the global loot modifier provider
 * turns into modifiers, one mythic and one godly per entry. Each entry pairs a name, used to build
 * the modifier ids, with a loot table path and two chances between 0 and 1. Paths without a
 * namespace are vanilla chest tables, and namespaced paths name the tables of other mods, which
 * only match when a table with that id is rolled.
 */
package net.telnefen.bluerrynwntotems.datagen;

import java.util.List;

public class ModLootData {
    /**
     * mythic and godly are separate per-roll chances: 0.15f gives the mythical totem in about 15
     * of every 100 matching rolls.
     */
    public record LootEntry(String name, String path, float mythic, float godly) {}

    /**
     * In each entry the godly chance is below the mythic one, so the godly totem is always the
     * rarer drop at a given location, and both drop together at the product of the two, e.g.
     * ancient_city 0.15 × 0.08 = 0.012.
     */
    public static final List<LootEntry> ENTRIES = List.of(
            // --- MUNDO PRINCIPAL ---
            new LootEntry("ancient_city", "ancient_city", 0.15f, 0.08f),
            new LootEntry("mansion", "woodland_mansion", 0.15f, 0.08f),
            new LootEntry("end_city", "end_city_treasure", 0.15f, 0.08f),
            new LootEntry("bastion_treasure", "bastion_treasure", 0.15f, 0.08f),
            new LootEntry("stronghold_library", "stronghold_library", 0.09f, 0.04f),
            new LootEntry("fortress", "nether_bridge", 0.08f, 0.04f),
            new LootEntry("buried_treasure", "buried_treasure", 0.15f, 0.06f),
            new LootEntry("mineshaft", "abandoned_mineshaft", 0.07f, 0.04f),
            new LootEntry("pillager_outpost", "pillager_outpost", 0.06f, 0.02f),
            new LootEntry("shipwreck_treasure", "shipwreck_treasure", 0.08f, 0.04f),
            new LootEntry("desert_pyramid", "desert_pyramid", 0.05f, 0.02f),
            new LootEntry("jungle_temple", "jungle_temple", 0.05f, 0.02f),
            new LootEntry("underwater_ruin", "underwater_ruin_big", 0.04f, 0.005f),

            // --- INTEGRACIONES: MODS ---
            new LootEntry("yungs_undead_fortress", "betterdungeons:undead_fortress/chest_loot", 0.15f, 0.04f),
            new LootEntry("yungs_spider_caves", "betterdungeons:spider_caves/egg_room", 0.12f, 0.03f),
            new LootEntry("medieval_nether_castle", "medieval_buildings_nether_edition:chests/castle_treasure", 0.12f, 0.04f),
            new LootEntry("ars_nouveau_loot", "ars_nouveau:chests/ars_nouveau_loot", 0.10f, 0.02f),
            new LootEntry("blood_magic_dungeon", "bloodmagic:chests/dungeon_loot", 0.10f, 0.02f),
            new LootEntry("artifacts_campsite", "artifacts:chests/campsite", 0.08f, 0.015f),
            new LootEntry("farmers_delight_pantry", "farmersdelight:chests/village_custom_pantry", 0.05f, 0.005f),

            // --- INTEGRACIONES: MOB LOOT BAGS ---
            new LootEntry("lootbag_common", "mob_loot_bags:commonlootbag", 0.02f, 0.005f),
            new LootEntry("lootbag_uncommon", "mob_loot_bags:uncommonlootbag", 0.04f, 0.02f),
            new LootEntry("lootbag_rare", "mob_loot_bags:rarelootbag", 0.06f, 0.04f),
            new LootEntry("lootbag_epic", "mob_loot_bags:epiclootbag", 0.08f, 0.06f),
            new LootEntry("lootbag_legendary", "mob_loot_bags:legendarylootbag", 0.10f, 0.08f)
    );
}
