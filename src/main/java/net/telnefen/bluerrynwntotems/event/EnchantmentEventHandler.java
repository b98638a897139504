/*
 * Applies three armour enchantments on the server, recolours their tooltips and takes over anvil
 * merges that involve them. At the end of each player tick, vitality levels across the four armour
 * slots are summed into one transient max-health modifier. Radiance levels set fire damage dealt
 * once a second to nearby enemy mobs. On hurt, evasion levels give a random chance to cancel the
 * damage. Every handler looks up the enchantment holders from the level's registries on each call,
 * and an enchantment whose key isn't registered adds nothing anywhere.
 */
package net.telnefen.bluerrynwntotems.event;

import java.util.List;
import java.util.Optional;

import net.telnefen.bluerrynwntotems.enchantment.MEnchantments;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bluerrynwntotems", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnchantmentEventHandler {

    /**
     * Single id under which the vitality bonus sits on the max-health attribute; the tick handler
     * finds, compares and replaces the modifier by this id, so a stale bonus is always swapped
     * rather than stacked.
     */
    private static final ResourceLocation VITALITY_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("bluerrynwntotems", "solar_vitality_health");

    /**
     * Resolves a key to its holder through the player's level; the result is empty when the key
     * isn't registered, while registryOrThrow throws if the enchantment registry itself is absent.
     */
    private static Optional<Holder.Reference<Enchantment>> getEnchantmentHolder(Player player, ResourceKey<Enchantment> key) {
        return player.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key);
    }

    private static Optional<Holder.Reference<Enchantment>> getEnchantmentHolderFromLevel(Level level, ResourceKey<Enchantment> key) {
        return level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(key);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, at END, and only on the server, so the attribute change and damage
        // come from the authoritative side.
        if (event.phase != TickEvent.Phase.END || event.player.level().isClientSide()) return;
        Player player = event.player;

        // Only the four armour slots are read, so enchanted items held in either hand don't count.
        EquipmentSlot[] armorSlots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        double expectedHealthBonus = 0.0;
        int radiancePiecesAtMax = 0;
        int totalRadianceLevel = 0;

        Optional<Holder.Reference<Enchantment>> vitHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_VITALITY);
        Optional<Holder.Reference<Enchantment>> radHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_RADIANCE);

        for (EquipmentSlot slot : armorSlots) {
            ItemStack armorItem = player.getItemBySlot(slot);

            if (vitHolder.isPresent()) {
                int vitLvl = EnchantmentHelper.getItemEnchantmentLevel(vitHolder.get(), armorItem);
                if (vitLvl > 0) {
                    // Each piece adds +1, +3 or +5 max health at vitality 1, 2 or 3, and any other
                    // level adds nothing; four pieces at level 3 sum to +20.
                    if (vitLvl == 1) expectedHealthBonus += 1;
                    else if (vitLvl == 2) expectedHealthBonus += 3;
                    else if (vitLvl == 3) expectedHealthBonus += 5;
                }
            }

            if (radHolder.isPresent()) {
                int radLvl = EnchantmentHelper.getItemEnchantmentLevel(radHolder.get(), armorItem);
                if (radLvl > 0) {
                    // The summed level drives the damage, while pieces at exactly level 3 are
                    // counted separately for the full-set case below.
                    totalRadianceLevel += radLvl;
                    if (radLvl == 3) radiancePiecesAtMax++;
                }
            }
        }

        // ==========================================
        // Solar Vitality
        // ==========================================
        AttributeInstance maxHealthAttr = player.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttr != null) {

            // The modifier is added when missing and the bonus is positive; when present it is
            // only replaced if its amount differs, so an unchanged set does no work each tick, and
            // a bonus of 0 removes it without re-adding.
            boolean hasModifier = maxHealthAttr.getModifier(VITALITY_MODIFIER_ID) != null;
            if (!hasModifier && expectedHealthBonus > 0) {
                maxHealthAttr.addTransientModifier(new AttributeModifier(VITALITY_MODIFIER_ID, expectedHealthBonus, AttributeModifier.Operation.ADD_VALUE));
            } else if (hasModifier) {
                AttributeModifier existingMod = maxHealthAttr.getModifier(VITALITY_MODIFIER_ID);
                if (existingMod != null && existingMod.amount() != expectedHealthBonus) {
                    maxHealthAttr.removeModifier(VITALITY_MODIFIER_ID);
                    if (expectedHealthBonus > 0) {
                        maxHealthAttr.addTransientModifier(new AttributeModifier(VITALITY_MODIFIER_ID, expectedHealthBonus, AttributeModifier.Operation.ADD_VALUE));

                    }
                    // After the cap drops, current health is clamped to it so the player can't
                    // keep health above the new maximum.
                    if (player.getHealth() > player.getMaxHealth()) {
                        player.setHealth(player.getMaxHealth());
                    }
                }
            }
        }

        // ==========================================
        // Solar Radiance
        // ==========================================
        if (totalRadianceLevel > 0 && player.tickCount % 20 == 0) {
            // The area is the player's box grown 2 blocks on each horizontal side and 1 block up
            // and down; the enclosing check makes this run every 20 ticks, about once a second at
            // the normal tick rate.
            AABB area = player.getBoundingBox().inflate(2.0D, 1.0D, 2.0D);
            // Only mobs implementing Enemy are hit; passive mobs are skipped.
            List<Mob> nearbyEnemies = player.level().getEntitiesOfClass(Mob.class, area, mob -> mob instanceof Enemy);

            float damageAmount;
            // A full set at radiance 3 deals a flat 16; otherwise it is 1.33 per total level,
            // capped at 14. Levels 1 and 1 give 2.66, three pieces at 3 give 11.97, and levels 3,
            // 3, 3, 2 give 14.63, capped to 14.
            if (radiancePiecesAtMax == armorSlots.length) {
                damageAmount = 16.0F;
            } else {
                damageAmount = Math.min(1.33F * totalRadianceLevel, 14.0F);
            }

            for (Mob enemy : nearbyEnemies) {
                if (enemy.isAlive() && !enemy.isInvulnerable()) {
                    // Each pulse also sets the target's fire timer to 20 ticks, replacing rather
                    // than adding to any burn already running.
                    enemy.hurt(player.damageSources().onFire(), damageAmount);
                    enemy.setRemainingFireTicks(20);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTakeDamage(LivingHurtEvent event) {
        // Runs only on the server and only for players; the pattern binds the player used below.
        if (event.getEntity().level().isClientSide() || !(event.getEntity() instanceof Player player)) return;

        EquipmentSlot[] armorSlots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        double totalDodgeChance = 0.0;
        int piecesAtMaxLevel = 0;

        Optional<Holder.Reference<Enchantment>> evasionHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_EVASION);

        for (EquipmentSlot slot : armorSlots) {
            ItemStack armorItem = player.getItemBySlot(slot);
            if (evasionHolder.isPresent()) {
                int lvl = EnchantmentHelper.getItemEnchantmentLevel(evasionHolder.get(), armorItem);
                if (lvl > 0) {
                    if (lvl == 5) piecesAtMaxLevel++;
                    // A piece gives 2% at level 1 plus 1% for each level above, so level 5 gives
                    // 6%. Levels 3 and 2 sum to 0.04 + 0.03 = 0.07.
                    double pieceChance = 0.02 + ((lvl - 1) * 0.01);
                    totalDodgeChance += pieceChance;
                }
            }
        }

        // Four level-5 pieces would sum to only 24%, so a full set is raised to a flat 35%
        // instead.
        if (piecesAtMaxLevel == armorSlots.length) {
            totalDodgeChance = 0.35;
        }

        if (totalDodgeChance > 0) {
            // nextDouble lies in [0, 1), so a roll at or below the chance dodges. Cancelling the
            // hurt event drops the damage. The sound is played with a null player, so the dodging
            // player hears it too.
            double randomRoll = player.getRandom().nextDouble();
            if (randomRoll <= totalDodgeChance) {
                event.setCanceled(true);
                player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.THORNS_HIT, SoundSource.PLAYERS, 1.0F, 1.4F);
            }
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The tooltip event can carry no entity, and the slot and registry lookups below need a
        // player.
        Player player = event.getEntity();
        if (player == null) return;

        ItemStack currentItem = event.getItemStack();
        List<Component> tooltip = event.getToolTip();

        EquipmentSlot[] armorSlots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

        Optional<Holder.Reference<Enchantment>> vitHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_VITALITY);
        Optional<Holder.Reference<Enchantment>> evasionHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_EVASION);
        Optional<Holder.Reference<Enchantment>> radianceHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_RADIANCE);

        // Vitalità
        if (vitHolder.isPresent()) {
            int vitalityLvl = EnchantmentHelper.getItemEnchantmentLevel(vitHolder.get(), currentItem);
            if (vitalityLvl > 0) {
                for (int i = 0; i < tooltip.size(); i++) {
                    // Matching is by substring of the rendered text, against the name in the
                    // loaded language.
                    if (tooltip.get(i).getString().contains(Component.translatable("enchantment.bluerrynwntotems.primordial_vitality").getString())) {
                        // The line is rebuilt as a plain literal of its rendered text, so its
                        // original styling is dropped and the whole line turns green.
                        tooltip.set(i, Component.literal(tooltip.get(i).getString()).withStyle(ChatFormatting.GREEN));
                    }
                }
            }
        }

        // Elusività
        if (evasionHolder.isPresent()) {
            int evasionLvl = EnchantmentHelper.getItemEnchantmentLevel(evasionHolder.get(), currentItem);
            if (evasionLvl > 0) {
                // Gold is applied only when all four worn armour slots hold evasion at level 5;
                // the hovered item itself need not be one of them.
                int piecesAtMax = 0;

                for (EquipmentSlot slot : armorSlots) {
                    if (EnchantmentHelper.getItemEnchantmentLevel(evasionHolder.get(), player.getItemBySlot(slot)) == 5) piecesAtMax++;
                }

                if (piecesAtMax == armorSlots.length) {
                    for (int i = 0; i < tooltip.size(); i++) {
                        if (tooltip.get(i).getString().contains(Component.translatable("enchantment.bluerrynwntotems.god_evasion").getString())) {
                            tooltip.set(i, Component.literal(tooltip.get(i).getString()).withStyle(ChatFormatting.GOLD));
                        }
                    }
                }
            }
        }

        if (radianceHolder.isPresent()) {
            int radianceLvl = EnchantmentHelper.getItemEnchantmentLevel(radianceHolder.get(), currentItem);
            if (radianceLvl > 0) {
                int piecesAtMax = 0;
                for (EquipmentSlot slot : armorSlots) {
                    if (EnchantmentHelper.getItemEnchantmentLevel(radianceHolder.get(), player.getItemBySlot(slot)) == 3) piecesAtMax++;
                }

                // Red follows the same rule, with all four worn pieces at radiance level 3.
                if (piecesAtMax == armorSlots.length) {
                    for (int i = 0; i < tooltip.size(); i++) {
                        if (tooltip.get(i).getString().contains(Component.translatable("enchantment.bluerrynwntotems.god_radiance").getString())) {
                            tooltip.set(i, Component.literal(tooltip.get(i).getString()).withStyle(ChatFormatting.RED));
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack leftItem = event.getLeft();
        ItemStack rightItem = event.getRight();

        // With either slot empty the event is left untouched.
        if (leftItem.isEmpty() || rightItem.isEmpty()) return;

        int vitLvlLeft = 0, evasionLvlLeft = 0, radianceLvlLeft = 0;
        int vitLvlRight = 0, evasionLvlRight = 0, radianceLvlRight = 0;

        Optional<Holder.Reference<Enchantment>> vitHolder = Optional.empty(), evasionHolder = Optional.empty(), radianceHolder = Optional.empty();

        // Enchantment registries come from the anvil user's level, on whichever side the event
        // fires; any failure leaves all levels at zero
        try {
            // Without a player there is no registry to read, so every level stays at zero and no
            // output is set.
            RegistryAccess access = event.getPlayer() != null ?
                    event.getPlayer().level().registryAccess() : null;
            if (access != null) {
                vitHolder = access.registryOrThrow(Registries.ENCHANTMENT).getHolder(MEnchantments.SOLAR_VITALITY);
                evasionHolder = access.registryOrThrow(Registries.ENCHANTMENT).getHolder(MEnchantments.SOLAR_EVASION);
                radianceHolder = access.registryOrThrow(Registries.ENCHANTMENT).getHolder(MEnchantments.SOLAR_RADIANCE);

                if (vitHolder.isPresent()) {
                    vitLvlLeft = EnchantmentHelper.getItemEnchantmentLevel(vitHolder.get(), leftItem);
                    vitLvlRight = EnchantmentHelper.getItemEnchantmentLevel(vitHolder.get(), rightItem);
                }
                if (evasionHolder.isPresent()) {
                    evasionLvlLeft = EnchantmentHelper.getItemEnchantmentLevel(evasionHolder.get(), leftItem);
                    evasionLvlRight = EnchantmentHelper.getItemEnchantmentLevel(evasionHolder.get(), rightItem);
                }
                if (radianceHolder.isPresent()) {
                    radianceLvlLeft = EnchantmentHelper.getItemEnchantmentLevel(radianceHolder.get(), leftItem);
                    radianceLvlRight = EnchantmentHelper.getItemEnchantmentLevel(radianceHolder.get(), rightItem);
                }
            }
        } catch (Exception e) {
        }

        // Any of the three enchantments on either item makes this handler set the result. The
        // output starts from a copy of the left item, so enchantments on the right item other than
        // these three are not added.
        if (vitLvlLeft > 0 || evasionLvlLeft > 0 || radianceLvlLeft > 0 ||
                vitLvlRight > 0 || evasionLvlRight > 0 || radianceLvlRight > 0) {

            // The output is the left item carrying the merged levels.
            ItemStack outputItem = leftItem.copy();
            int baseSolarCost = 0;

            int finalVit = Math.max(vitLvlLeft, vitLvlRight);
            // The higher level wins, and equal positive levels move up one step, capped at 3: 1
            // and 2 give 2, 2 and 2 give 3, 3 and 3 stay 3.
            if (vitLvlLeft == vitLvlRight && vitLvlLeft > 0) finalVit = Math.min(3, vitLvlLeft + 1);

            int finalEvasion = Math.max(evasionLvlLeft, evasionLvlRight);
            // Evasion follows the same rule with a cap of 5, so 4 and 4 give 5.
            if (evasionLvlLeft == evasionLvlRight && evasionLvlLeft > 0) finalEvasion = Math.min(5, evasionLvlLeft + 1);

            int finalRadiance = Math.max(radianceLvlLeft, radianceLvlRight);
            if (radianceLvlLeft == radianceLvlRight && radianceLvlLeft > 0) finalRadiance = Math.min(3, radianceLvlLeft + 1);

            // A positive final level means its holder was found.
            if (finalVit > 0) outputItem.enchant(vitHolder.get(), finalVit);
            if (finalEvasion > 0) outputItem.enchant(evasionHolder.get(), finalEvasion);
            if (finalRadiance > 0) outputItem.enchant(radianceHolder.get(), finalRadiance);

            // The cost is 6 per evasion level and 10 per vitality or radiance level, plus 3 below;
            // evasion 5 with vitality 3 costs 30 + 30 + 3 = 63.
            if (finalEvasion > 0) baseSolarCost += finalEvasion * 6;
            if (finalVit > 0) baseSolarCost += finalVit * 10;
            if (finalRadiance > 0) baseSolarCost += finalRadiance * 10;

            if (baseSolarCost == 0) baseSolarCost = 30;

            int finalCost = baseSolarCost + 3;

            event.setCost(finalCost);
            // Setting an output replaces the anvil's own result for this pair of items.
            event.setOutput(outputItem);
        }
    }
}
