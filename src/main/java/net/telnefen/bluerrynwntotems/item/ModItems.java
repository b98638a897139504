/*
 * Declares the four totem items in a deferred register under the mod's namespace; each supplier
 * builds its item with stack, durability and rarity settings once register hands the register to
 * the event bus.
 */
package net.telnefen.bluerrynwntotems.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bluerrynwntotems");

    /**
     * Durability caps the stack at one item and gives it three points of damage before it breaks.
     */
    public static final RegistryObject<Item> GODLY_TOTEM = ITEMS.register("godly_totem",
            () -> new GodlyTotem(new Item.Properties().durability(3).rarity(Rarity.EPIC)));
    /**
     * This tier uses a stack limit of three instead of durability.
     */
    public static final RegistryObject<Item> UPGRADED_TOTEM = ITEMS.register("upgraded_totem",
            () -> new UpgradedTotem(new Item.Properties().stacksTo(3).rarity(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> ASCENDED_TOTEM = ITEMS.register("ascended_totem",
            () -> new AscendedTotem(new Item.Properties().durability(2).rarity(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> MYTHICAL_TOTEM = ITEMS.register("mythical_totem",
            () -> new MythicalTotem(new Item.Properties().durability(2).rarity(Rarity.RARE)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
