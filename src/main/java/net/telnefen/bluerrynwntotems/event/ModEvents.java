/*
 * Greets each player on login with two fixed chat lines, sent from the server only and only while
 * the common config's welcome flag is on. The flag is read at each login, so a change applies from
 * the next one.
 */
package net.telnefen.bluerrynwntotems.event;

import net.telnefen.bluerrynwntotems.config.ModCommonConfigs;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bluerrynwntotems", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();

        if (!player.level().isClientSide && ModCommonConfigs.SHOW_WELCOME_MESSAGE.get()) {
            // The section-sign codes inside the literals set the colour of the text that follows
            // them.
            player.sendSystemMessage(Component.literal("§6[Totem's Evolution] §f¡TYSM for using Totems Evolution v0.1.6 :D!"));
            player.sendSystemMessage(Component.literal("§7Tip: The power of §eGod §7is waiting for you."));
        }
    }
}
