// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public record LootContext(ResourceLocation queriedLootTableId, Random random) {
}
