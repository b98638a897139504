// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only two vanilla particle types exist here, registered into Forge's particle registry.
 */
public class ParticleTypes {
    public static final SimpleParticleType ENCHANTED_HIT = register("enchanted_hit");
    public static final SimpleParticleType TOTEM_OF_UNDYING = register("totem_of_undying");

    private static SimpleParticleType register(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(ResourceLocation.withDefaultNamespace(name), type);
        return type;
    }
}
