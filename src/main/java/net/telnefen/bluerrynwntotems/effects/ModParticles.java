/*
 * Registers one particle type, solar_chisp, in the bluerrynwntotems namespace through a deferred
 * register. register has to be called with the mod event bus during setup so the entry exists once
 * the registries are built.
 */
package net.telnefen.bluerrynwntotems.effects;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "bluerrynwntotems");

    /**
     * The holder only resolves after registration has run, so get should not be called before
     * then.
     */
    public static final RegistryObject<SimpleParticleType> SOLAR_CHISP =
            PARTICLE_TYPES.register("solar_chisp", () -> new SimpleParticleType(false));

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
