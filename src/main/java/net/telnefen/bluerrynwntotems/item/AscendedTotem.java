/*
 * Defines a totem tier by handing TotemItem four effects of 600 ticks each, 30 seconds at 20 ticks
 * per second; amplifier 2 means level III, and amplifier 0 means level I.
 */
package net.telnefen.bluerrynwntotems.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class AscendedTotem extends TotemItem {
    public AscendedTotem(Properties properties) {
        super(properties, List.of(
                new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 2),
                new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0),
                new MobEffectInstance(MobEffects.REGENERATION, 600, 2),
                new MobEffectInstance(MobEffects.ABSORPTION, 600, 2)
        ));
    }
}
