/*
 * Exercises the loaded mod through the host game classes: registration and config, the login
 * welcome message, generated loot modifier files, the add-item modifier, totems saving a player
 * and which slots they are taken from, the client's item activation display, the sun blessing
 * effect, and the solar enchantments' health, burn, dodge, tooltip and anvil handling. Helpers
 * deal hits, capture printed lines, fix random rolls and build enchanted ascended totems. The
 * event bus, config values and client singleton are shared by every test, so the config and client
 * player tests put their changes back in finally blocks.
 */
package net.telnefen.bluerrynwntotems;

import static org.junit.jupiter.api.Assertions.*;
import static net.telnefen.bluerrynwntotems.enchantment.MEnchantments.SOLAR_EVASION;
import static net.telnefen.bluerrynwntotems.enchantment.MEnchantments.SOLAR_RADIANCE;
import static net.telnefen.bluerrynwntotems.enchantment.MEnchantments.SOLAR_VITALITY;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.telnefen.bluerrynwntotems.config.ModCommonConfigs;
import net.telnefen.bluerrynwntotems.effects.ModEffects;
import net.telnefen.bluerrynwntotems.item.ModItems;
import net.telnefen.bluerrynwntotems.loot.AddItemModifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod as a game client loads it in the stand-in host. */
class BluerrynwnTotemsTest {
    /**
     * The four armor slots, used to dress a full set of enchanted pieces.
     */
    private static final List<EquipmentSlot> ARMOR = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);

    /**
     * Loads once for the whole class; the tests rely on the registered items, effects and event
     * handlers this leaves in place.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(BluerrynwnTotems.class, Dist.CLIENT);
    }

    /**
     * Returns what hurt returns; the evasion test reads false as a cancelled hit.
     */
    private static boolean hit(LivingEntity entity, float damage) {
        return entity.hurt(entity.damageSources().generic(), damage);
    }

    /**
     * Swaps System.out for an autoflushing buffer while the action runs, restores it in finally
     * even if the action throws, and returns all text printed in between.
     */
    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }

    /** A random source whose every roll gives this value. */
    private static Random rolling(double value) {
        // Only nextDouble and nextFloat are fixed; any other method still draws at random.
        return new Random() {
            @Override
            public double nextDouble() {
                return value;
            }

            @Override
            public float nextFloat() {
                return (float) value;
            }
        };
    }

    /**
     * A fresh level is made only to reach its registry access; orElseThrow fails the test when the
     * key has no registered entry.
     */
    private static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return new ServerLevel().registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key).orElseThrow();
    }

    /**
     * Every enchanted piece is an ascended totem, which these tests also put in armor slots.
     */
    private static ItemStack enchanted(ResourceKey<Enchantment> key, int level) {
        ItemStack stack = new ItemStack(ModItems.ASCENDED_TOTEM.get());
        stack.enchant(enchantment(key), level);
        return stack;
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("bluerrynwntotems", path);
    }

    @Test
    void loadingRegistersEveryEntryAndTheCommonConfig() throws Exception {
        // Loading a second time still reports SPEC as the COMMON config.
        assertSame(ModCommonConfigs.SPEC, ModLoader.load(BluerrynwnTotems.class, Dist.CLIENT).configs.get(ModConfig.Type.COMMON));
        // Each of the four totem tiers is in the item registry under the mod namespace.
        List.of("upgraded_totem", "ascended_totem", "mythical_totem", "godly_totem").forEach(item -> assertNotNull(ForgeRegistries.ITEMS.getValue(id(item))));
        assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(id("sun_blessing")));
        assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(id("solar_chisp")));
        assertSame(AddItemModifier.CODEC, ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(id("add_item")));

        // The tab's name is its translation key, its icon is the upgraded totem, and its items are
        // listed in tier order.
        CreativeModeTab tab = ForgeRegistry.of(Registries.CREATIVE_MODE_TAB).getValue(id("totems_tab"));
        assertEquals("creativetab.totems_tab", tab.getDisplayName().getString());
        assertSame(ModItems.UPGRADED_TOTEM.get(), tab.getIconItem().getItem());
        assertEquals(List.of(ModItems.UPGRADED_TOTEM.get(), ModItems.ASCENDED_TOTEM.get(), ModItems.MYTHICAL_TOTEM.get(), ModItems.GODLY_TOTEM.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void welcomeMessageShowsTwoLinesUnlessTurnedOff() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        Runnable login = () -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // Only lines beginning with [chat] count, and login must send exactly two.
        assertEquals(2, printed(login).lines().filter(line -> line.startsWith("[chat]")).count());

        // With the option off, login prints nothing at all; it is set back in finally so later
        // tests see the message enabled.
        ModCommonConfigs.SHOW_WELCOME_MESSAGE.set(false);
        try {
            assertEquals("", printed(login));
        } finally {
            ModCommonConfigs.SHOW_WELCOME_MESSAGE.set(true);
        }
    }

    @Test
    void dataRunWritesTwoModifiersPerLootEntryAndTheirList(@TempDir Path output) throws Exception {
        // Runs data generation for the mod, writing into the temporary folder.
        ModLoader.main(new String[] {BluerrynwnTotems.class.getName(), output.toString()});

        Path modifiers = output.resolve("data/bluerrynwntotems/loot_modifiers");
        // Fifty files means 25 loot table targets with two modifiers each.
        assertEquals(50, modifiers.toFile().list().length);
        // Splitting on the namespace prefix gives one more piece than there are matches, so 51
        // pieces means the list names all 50 modifiers.
        assertEquals(51, Files.readString(output.resolve("data/forge/loot_modifiers/global_loot_modifiers.json")).split("bluerrynwntotems:").length);
        // Whitespace is stripped first; the JSON holds the type, then the table id and chance
        // conditions, then the item.
        assertEquals("{\"type\":\"bluerrynwntotems:add_item\",\"conditions\":[{\"condition\":\"forge:loot_table_id\",\"loot_table_id\":"
                + "\"minecraft:chests/ancient_city\"},{\"condition\":\"minecraft:random_chance\",\"chance\":0.15}],"
                + "\"item\":\"bluerrynwntotems:mythical_totem\"}", Files.readString(modifiers.resolve("mythic_ancient_city.json")).replaceAll("\\s", ""));
        // A godly modifier targets a loot table of another mod by its id.
        assertTrue(Files.readString(modifiers.resolve("godly_yungs_undead_fortress.json")).contains("\"betterdungeons:undead_fortress/chest_loot\""));
    }

    @Test
    void modifierAddsItsTotemOnlyToItsTableWhenTheChancePasses() {
        ResourceLocation table = ResourceLocation.parse("minecraft:chests/ancient_city");
        // Same conditions as the generated ancient city file: this table only, at a 0.15 chance.
        AddItemModifier modifier = new AddItemModifier(new LootItemCondition[] {LootTableIdCondition.builder(table).build(),
                LootItemRandomChanceCondition.randomChance(0.15f).build()}, ModItems.MYTHICAL_TOTEM.get());

        // A roll of 0.14 is below 0.15, so both conditions pass and one mythical totem is added.
        ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), new LootContext(table, rolling(0.14)));
        assertEquals(List.of(ModItems.MYTHICAL_TOTEM.get()), loot.stream().map(ItemStack::getItem).toList());
        // A roll of exactly 0.15 fails, so the chance check is strictly less than.
        assertTrue(modifier.apply(new ObjectArrayList<>(), new LootContext(table, rolling(0.15))).isEmpty());
        // On another table even a roll of 0 adds nothing, because the table condition fails.
        assertTrue(modifier.apply(new ObjectArrayList<>(), new LootContext(ResourceLocation.parse("chests/simple_dungeon"), rolling(0))).isEmpty());
    }

    /** The player lives on 1 health with exactly these effects (amplifier by effect) for 600 ticks. */
    private static void assertSaved(ServerPlayer player, Map<Holder<MobEffect>, Integer> amplifiers) {
        // Health ends at exactly 1 after a lethal hit.
        assertEquals(1.0F, player.getHealth());
        // Equal counts mean no effect outside the map survives, so any effect held before the save
        // is gone.
        assertEquals(amplifiers.size(), player.getActiveEffects().size());
        amplifiers.forEach((effect, amplifier) -> assertEquals(List.of(amplifier, 600),
                List.of(player.getEffect(effect).getAmplifier(), player.getEffect(effect).getDuration())));
    }

    @Test
    void upgradedTotemInTheMainHandSavesThePlayerAndIsConsumed() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        // Two upgraded totems in the main hand and a godly one in the offhand show which slot is
        // used first.
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.UPGRADED_TOTEM.get(), 2));
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.GODLY_TOTEM.get()));
        // This saturation must be gone afterwards, since assertSaved allows only the four listed
        // effects.
        player.addEffect(new MobEffectInstance(MobEffects.SATURATION, 100, 0));

        // The save prints the totem sound at the player's feet and 100 totem particles one block
        // above.
        assertEquals(List.of("[sound] minecraft:item.totem.use at 0.0 0.0 0.0", "[particles] 100 minecraft:totem_of_undying at 0.0 1.0 0.0"),
                printed(() -> hit(player, 100.0F)).lines().toList());
        assertSaved(player, Map.of(MobEffects.DAMAGE_RESISTANCE, 1, MobEffects.REGENERATION, 1, MobEffects.FIRE_RESISTANCE, 0, MobEffects.ABSORPTION, 1));
        // The main hand drops from 2 to 1 and the offhand godly totem takes no damage, so the main
        // hand is used before the offhand.
        assertEquals(List.of(1, 0), List.of(player.getMainHandItem().getCount(), player.getOffhandItem().getDamageValue()));
    }

    @Test
    void durabilityTotemsComeFromTheOffhandThenTheInventoryNeverArmorAndBreakOnTheirLastUse() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        // A totem worn on the head is never used; the last assert shows it still undamaged after
        // the player dies.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.ASCENDED_TOTEM.get()));
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.MYTHICAL_TOTEM.get()));
        // Index 9 is the first main inventory slot past the hotbar.
        player.getInventory().items.set(9, new ItemStack(ModItems.GODLY_TOTEM.get()));

        // The offhand mythical totem is taken before the inventory one.
        hit(player, 100.0F);
        assertSaved(player, Map.of(MobEffects.DAMAGE_RESISTANCE, 3, MobEffects.FIRE_RESISTANCE, 0, MobEffects.REGENERATION, 3,
                MobEffects.ABSORPTION, 3, MobEffects.SATURATION, 2));
        hit(player, 100.0F);
        // The mythical totem breaks on its second use.
        assertTrue(player.getOffhandItem().isEmpty());

        // With the offhand empty, the inventory godly totem is used, granting sun blessing,
        // resistance 3 and strength 1.
        hit(player, 100.0F);
        Holder<MobEffect> sunBlessing = ModEffects.SUN_BLESSING.getHolder().orElseThrow();
        assertSaved(player, Map.of(sunBlessing, 0, MobEffects.DAMAGE_RESISTANCE, 3, MobEffects.DAMAGE_BOOST, 1));
        hit(player, 100.0F);
        hit(player, 100.0F);
        // The godly totem breaks after three uses, on hits three, four and five.
        assertTrue(player.getInventory().items.get(9).isEmpty());

        // With no totem left outside the armor, the sixth hit kills.
        hit(player, 100.0F);
        assertFalse(player.isAlive());
        assertEquals(0, player.getItemBySlot(EquipmentSlot.HEAD).getDamageValue());
    }

    @Test
    void nextClientTickShowsOnlyTheLatestTotemAsItWasBeforeItsUse() {
        Minecraft minecraft = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MYTHICAL_TOTEM.get()));
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.UPGRADED_TOTEM.get(), 2));

        // With no client player, the totem is still used, but the next tick shows nothing.
        minecraft.player = null;
        hit(player, 100.0F);
        assertEquals("", printed(minecraft::tick));

        minecraft.player = player;
        try {
            hit(player, 100.0F);
            // The mythical totem, already used once above, breaks on this second use, yet the
            // display shows it with count 1, as it was before the use.
            assertEquals(List.of("[item activation] 1 bluerrynwntotems:mythical_totem"), printed(minecraft::tick).lines().toList());
            hit(player, 100.0F);
            hit(player, 100.0F);
            // Both upgraded totems were used in turn; only the later one is shown, again at its
            // count before use.
            assertEquals(List.of("[item activation] 1 bluerrynwntotems:upgraded_totem"), printed(minecraft::tick).lines().toList());
            // A further tick prints nothing, so a shown totem is cleared.
            assertEquals("", printed(minecraft::tick));
        } finally {
            // Cleared so that later tests start with no client player.
            minecraft.player = null;
        }
    }

    /**
     * Places the entity at y 0 and returns it, so it can be built and placed in one expression.
     */
    private static <T extends LivingEntity> T at(T entity, double x, double z) {
        entity.setPos(x, 0, z);
        return entity;
    }

    @Test
    void sunBlessingTwoFeedsHealsShieldsAndHurtsOnlyWildMobsNearbyEachSecond() {
        ServerLevel level = new ServerLevel();
        ServerPlayer bearer = new ServerPlayer(level);
        // Amplifier 1 is the second level of sun blessing.
        bearer.addEffect(new MobEffectInstance(ModEffects.SUN_BLESSING.getHolder().orElseThrow(), 600, 1));
        bearer.setHealth(10.0F);
        bearer.getFoodData().setFoodLevel(5);
        bearer.setRemainingFireTicks(100);
        // This animal is tamed and spared; the stray at 3, 3 stays untamed and is hurt.
        TamableAnimal tamed = at(new TamableAnimal(level), -2, 0);
        tamed.setTame(true, false);
        // Spared: a villager, an iron golem, the tamed animal, another player close by, and a
        // plain mob 10 blocks away that is out of reach, while the wild one at 6 blocks is in
        // reach.
        List<LivingEntity> spared = List.of(at(new Villager(level), 2, 0), at(new IronGolem(level), 0, 2), tamed,
                at(new ServerPlayer(level), 1, 1), at(new Mob(level), 10, 0));
        Mob wild = at(new Mob(level), 0, -6);
        TamableAnimal stray = at(new TamableAnimal(level), 3, 3);

        bearer.tick();

        // One tick takes food from 5 to 13 and health from 10 to 16, sets absorption to 20 and
        // puts out the fire.
        assertEquals(List.of(13, 16.0F, 20.0F, false), List.of(bearer.getFoodData().getFoodLevel(), bearer.getHealth(),
                bearer.getAbsorptionAmount(), bearer.isOnFire()));
        // Both targets drop from 20 to 13, 7 damage each.
        assertEquals(List.of(13.0F, 13.0F), List.of(wild.getHealth(), stray.getHealth()));
        // The damage is credited to the bearer.
        assertSame(bearer, wild.getLastDamageSource().getEntity());
        spared.forEach(entity -> assertEquals(20.0F, entity.getHealth()));
        bearer.tick();
        // A second tick straight after deals nothing more, so the pulse does not fire every tick.
        assertEquals(13.0F, wild.getHealth());
    }

    @Test
    void vitalityRaisesMaxHealthPerPieceAndClampsHealthWhenItDrops() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.setItemSlot(EquipmentSlot.HEAD, enchanted(SOLAR_VITALITY, 1));
        player.setItemSlot(EquipmentSlot.CHEST, enchanted(SOLAR_VITALITY, 2));
        player.setItemSlot(EquipmentSlot.LEGS, enchanted(SOLAR_VITALITY, 3));

        // Levels 1, 2 and 3 across three pieces add 9 to max health through one modifier with a
        // fixed id.
        player.tick();
        assertEquals(9.0, player.getAttribute(Attributes.MAX_HEALTH)
                .getModifier(ResourceLocation.fromNamespaceAndPath("bluerrynwntotems", "solar_vitality_health")).amount());
        // Base 20 plus 9.
        assertEquals(29.0F, player.getMaxHealth());

        player.setHealth(29.0F);
        // Removing the level 3 leggings leaves 4 from levels 1 and 2, so the next tick lowers max
        // health to 24 and clamps health from 29 down to it.
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        player.tick();
        assertEquals(List.of(24.0F, 24.0F), List.of(player.getMaxHealth(), player.getHealth()));
    }

    /**
     * A plain mob that counts as an enemy, since radiance leaves non-enemy mobs alone.
     */
    private static class Hostile extends Mob implements Enemy {
        Hostile(Level level) {
            super(level);
        }
    }

    @Test
    void radianceBurnsEnemiesInReachEveryTwentyTicks() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // Four level 3 pieces make 12 levels.
        ARMOR.forEach(slot -> player.setItemSlot(slot, enchanted(SOLAR_RADIANCE, 3)));
        Mob near = at(new Hostile(level), 2, 0);
        Mob far = at(new Hostile(level), 4, 0);
        Mob passive = at(new Mob(level), -2, 0);

        // From tickCount 18 the first tick does nothing and the second burns, which matches a
        // pulse every twenty ticks.
        player.tickCount = 18;
        player.tick();
        assertEquals(20.0F, near.getHealth());
        player.tick();
        // At 12 levels the enemy 2 blocks away loses 16 health and burns for 20 ticks; the enemy
        // at 4 blocks and the passive mob are untouched.
        assertEquals(List.of(4.0F, 20, 20.0F, 20.0F), List.of(near.getHealth(), near.getRemainingFireTicks(), far.getHealth(), passive.getHealth()));

        // Levels 3, 3, 3 and 2 make 11: 14.63 damage, capped at 14.
        player.setItemSlot(EquipmentSlot.FEET, enchanted(SOLAR_RADIANCE, 2));
        near.setHealth(20.0F);
        // tickCount 39 likewise puts the next tick on a pulse.
        player.tickCount = 39;
        player.tick();
        assertEquals(6.0F, near.getHealth());
    }

    @Test
    void evasionCancelsAHitWithinItsChance() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        // Without the enchantment, even a roll of 0 lets the hit land.
        player.random = rolling(0.0);
        assertTrue(hit(player, 1.0F));

        player.setItemSlot(EquipmentSlot.HEAD, enchanted(SOLAR_EVASION, 3));
        // One level 3 piece cancels a hit on a roll of 0.039 and plays the thorns hit sound.
        player.random = rolling(0.039);
        assertTrue(printed(() -> assertFalse(hit(player, 1.0F))).startsWith("[sound] minecraft:enchant.thorns.hit"));

        ARMOR.forEach(slot -> player.setItemSlot(slot, enchanted(SOLAR_EVASION, 5)));
        // Four level 5 pieces, 20 levels in all, cancel on 0.35 but not on 0.36, so their chance
        // lies between the two.
        player.random = rolling(0.35);
        assertFalse(hit(player, 1.0F));
        player.random = rolling(0.36);
        assertTrue(hit(player, 1.0F));
        // Only the two landed hits of 1 count, so 20 less 2 leaves 18.
        assertEquals(18.0F, player.getHealth());
    }

    @Test
    void tooltipColoursVitalityAndTheFullSetBonuses() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        for (EquipmentSlot slot : ARMOR) {
            // Every piece gets evasion 5 and then radiance 2, making a full set of each.
            player.setItemSlot(slot, enchanted(SOLAR_EVASION, 5));
            player.getItemBySlot(slot).enchant(enchantment(SOLAR_RADIANCE), 2);
        }
        // The hovered item is a copy that is not worn, given vitality 1 so its tooltip has a
        // vitality line.
        ItemStack hovered = player.getItemBySlot(EquipmentSlot.HEAD).copy();
        hovered.enchant(enchantment(SOLAR_VITALITY), 1);
        List<Component> tooltip = new ArrayList<>(List.of(Component.translatable("enchantment.bluerrynwntotems.primordial_vitality"),
                Component.translatable("enchantment.bluerrynwntotems.god_evasion"), Component.translatable("enchantment.bluerrynwntotems.god_radiance")));

        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(hovered, player, tooltip));

        // Vitality turns green, the full level 5 evasion set turns gold, and radiance at level 2
        // stays unstyled.
        assertEquals(Arrays.asList(ChatFormatting.GREEN, ChatFormatting.GOLD, null), tooltip.stream().map(Component::getStyle).toList());
    }

    @Test
    void anvilMergesLevelsOntoTheLeftItemAndChargesForThem() {
        Minecraft.getInstance().level = null;
        ItemStack left = enchanted(SOLAR_VITALITY, 2);
        left.enchant(enchantment(SOLAR_EVASION), 5);
        // The right item matches the left one plus radiance 1.
        ItemStack right = left.copy();
        right.enchant(enchantment(SOLAR_RADIANCE), 1);
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, new ServerPlayer(new ServerLevel()));

        MinecraftForge.EVENT_BUS.post(event);

        ItemStack output = event.getOutput();
        // The result is built on the left item.
        assertSame(left.getItem(), output.getItem());
        // Equal vitality levels of 2 merge to 3, evasion stays at 5, and radiance 1 is carried
        // over from the right item.
        assertEquals(List.of(3, 5, 1), List.of(output.getEnchantmentLevel(enchantment(SOLAR_VITALITY)),
                output.getEnchantmentLevel(enchantment(SOLAR_EVASION)), output.getEnchantmentLevel(enchantment(SOLAR_RADIANCE))));
        // The anvil charges 73 levels for this merge.
        assertEquals(73, event.getCost());
    }
}
