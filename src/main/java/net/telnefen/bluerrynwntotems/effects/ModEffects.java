package net.telnefen.bluerrynwntotems.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The deferred register only adds its entries once register() has been called with the mod event
 * bus.
 */
public class ModEffects {
    // Aquí se define el registro para los efectos de estado
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "bluerrynwntotems");

    // Registramos nuestro efecto personalizado
    // El nombre interno es "sun_blessing", y el color 0xFFD700 es el Oro puro
    public static final RegistryObject<MobEffect> SUN_BLESSING = MOB_EFFECTS.register("sun_blessing",
            () -> new SunBlessingEffect(MobEffectCategory.BENEFICIAL, 0xFFD700));

    /**
     * This must be called while the mod is being built, before the registry event fires, or
     * SUN_BLESSING never resolves.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
