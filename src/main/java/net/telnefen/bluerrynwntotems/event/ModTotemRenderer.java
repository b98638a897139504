/*
 * Client-side holder for the totem pop-up animation. showAnimation hands over a copied stack
 * through a concurrent queue. The next client tick start polls it and asks the game renderer to
 * show the item activation. The concurrent queue lets the caller and the client tick share the
 * stack without extra locking.
 */
package net.telnefen.bluerrynwntotems.event;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bluerrynwntotems", value = Dist.CLIENT)
public class ModTotemRenderer {

    private static final Queue<ItemStack> animationQueue = new ConcurrentLinkedQueue<>();

    public static void showAnimation(ItemStack stack) {
        // Clearing before adding lets a newer request replace one still waiting, so the latest
        // activation is the one shown.
        animationQueue.clear();
        animationQueue.add(stack.copy());
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            if (!animationQueue.isEmpty()) {
                ItemStack stackToAnimate = animationQueue.poll();
                Minecraft mc = Minecraft.getInstance();

                // With no player or renderer the polled stack is dropped and nothing is shown.
                if (mc.player != null && mc.gameRenderer != null) {
                    mc.gameRenderer.displayItemActivation(stackToAnimate);
                }
            }
        }
    }
}
