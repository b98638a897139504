/*
 * Runs the mod once as a client outside a real game: it loads the mod, gives a fresh server player
 * two upgraded totems in the main hand, posts the login event and makes that player the client's
 * current player. It then lands a 100-point generic hit, prints health, active effects and the
 * totems left, and runs one client tick.
 */
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.telnefen.bluerrynwntotems.BluerrynwnTotems;
import net.telnefen.bluerrynwntotems.item.ModItems;

public class TotemsExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(BluerrynwnTotems.class, Dist.CLIENT);

        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.UPGRADED_TOTEM.get(), 2));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // The client tick only displays a used totem for the client's current player, so this must
        // be set before the tick.
        Minecraft.getInstance().player = player;

        player.hurt(player.damageSources().generic(), 100.0F);
        System.out.println("Health: " + player.getHealth() + " / " + player.getMaxHealth());
        player.getActiveEffects().forEach(effect -> System.out.println("Effect: " + effect));
        System.out.println("Totems left: " + player.getMainHandItem().getCount());

        Minecraft.getInstance().tick();
    }
}
