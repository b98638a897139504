/*
 * Lets totem items cancel a player's death. The main hand, the off hand and then the main
 * inventory are checked in that order. The first TotemItem or StackableTotemItem found is used,
 * and the death event is cancelled. activateTotem sets health to 1, replaces all effects with the
 * totem's, plays sound and particles and queues the pop-up animation on the client. A TotemItem
 * loses one point of durability, while a stackable one loses one item.
 */
package net.telnefen.bluerrynwntotems.event;

import java.util.List;

import net.telnefen.bluerrynwntotems.item.StackableTotemItem;
import net.telnefen.bluerrynwntotems.item.TotemItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bluerrynwntotems")
public class TotemEvents {

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (tryUseTotem(player, player.getMainHandItem())) {
                event.setCanceled(true);
                return;
            }
            if (tryUseTotem(player, player.getOffhandItem())) {
                event.setCanceled(true);
                return;
            }
            // Only the main inventory list is scanned here; the selected hotbar stack is seen
            // again but already failed above.
            for (ItemStack stack : player.getInventory().items) {
                if (tryUseTotem(player, stack)) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }

    private static boolean tryUseTotem(Player player, ItemStack stack) {
        if (stack.isEmpty()) return false;

        if (stack.getItem() instanceof TotemItem totem) {
            activateTotem(player, totem.getEffects(), stack);

            if (player instanceof ServerPlayer serverPlayer && player.level() instanceof ServerLevel serverLevel) {
                // Durability is only spent with a server player and server level; the stack breaks
                // once its durability runs out.
                stack.hurtAndBreak(1, serverLevel, serverPlayer, item -> {});
            }
            return true;

        } else if (stack.getItem() instanceof StackableTotemItem totem) {
            // Activated before one item is consumed, so the animation shows the stack as it was.
            activateTotem(player, totem.getEffects(), stack);

            stack.shrink(1);
            return true;
        }

        return false;
    }

    private static void activateTotem(Player player, List<MobEffectInstance> effects, ItemStack stack) {
        // Effects are cleared after health is set, so the totem's list fully replaces whatever the
        // player had.
        player.setHealth(1.0F);
        player.removeAllEffects();

        for (MobEffectInstance effect : effects) {
            // Each effect is copied, so the totem's own instances are never changed by the
            // player's effect ticking.
            player.addEffect(new MobEffectInstance(effect));
        }

        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0F, 1.0F);

        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.TOTEM_OF_UNDYING,
                    player.getX(), player.getY() + 1.0, player.getZ(),
                    100, 0.5, 0.5, 0.5, 0.15);
        }

        ItemStack renderStack = stack.copy();

        // The lambda runs only when the physical side is the client, so a dedicated server queues
        // no animation.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            ModTotemRenderer.showAnimation(renderStack);
        });
    }
}
