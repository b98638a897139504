// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** The condition as data, in place of the game's condition codec. */
    JsonObject toJson();

    interface Builder {
        LootItemCondition build();
    }
}
