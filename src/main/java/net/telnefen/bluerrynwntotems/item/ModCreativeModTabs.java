/*
 * Registers one creative tab through a deferred register, whose entries are only created once
 * register is given the mod event bus; the tab lists the four totems from ModItems.
 */
package net.telnefen.bluerrynwntotems.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bluerrynwntotems");

    public static final RegistryObject<CreativeModeTab> TOTEMS_TAB = CREATIVE_MODE_TABS.register("totems_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.UPGRADED_TOTEM.get()))
            .title(Component.translatable("creativetab.totems_tab"))
            .displayItems((pParameters, pOutput) -> {
                // Tab contents follow the order of these accept calls.
                pOutput.accept(ModItems.UPGRADED_TOTEM.get());
                pOutput.accept(ModItems.ASCENDED_TOTEM.get());
                pOutput.accept(ModItems.MYTHICAL_TOTEM.get());
                pOutput.accept(ModItems.GODLY_TOTEM.get());


            })
            .build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
