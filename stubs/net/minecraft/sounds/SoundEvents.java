// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent TOTEM_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.totem.use"));
    public static final SoundEvent THORNS_HIT = new SoundEvent(ResourceLocation.withDefaultNamespace("enchant.thorns.hit"));
}
