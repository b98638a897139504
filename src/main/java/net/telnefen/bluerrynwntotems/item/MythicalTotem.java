/*
 * Defines a totem tier by passing TotemItem five 600-tick effects; compared with AscendedTotem it
 * lifts resistance, regeneration and absorption from amplifier 2 to 3 and adds saturation.
 */
package net.telnefen.bluerrynwntotems.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class MythicalTotem extends TotemItem {
    public MythicalTotem(Properties properties) {
        super(properties, List.of(
                new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 3),
                new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0),
                new MobEffectInstance(MobEffects.REGENERATION, 600, 3),
                new MobEffectInstance(MobEffects.ABSORPTION, 600, 3),
                new MobEffectInstance(MobEffects.SATURATION, 600, 2)
        ));
    }
}
