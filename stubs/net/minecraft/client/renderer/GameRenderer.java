// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    /**
     * Prints the stack instead of playing the real activation animation.
     */
    public void displayItemActivation(ItemStack stack) {
        System.out.println("[item activation] " + stack);
    }
}
