/*
 * Defines a stackable totem tier by passing StackableTotemItem four 600-tick effects: resistance,
 * regeneration and absorption at amplifier 1, meaning level II, and fire resistance at level I.
 */
package net.telnefen.bluerrynwntotems.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class UpgradedTotem extends StackableTotemItem {
    public UpgradedTotem(Properties properties) {
        super(properties, List.of(
                new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 1),
                new MobEffectInstance(MobEffects.REGENERATION, 600, 1),
                new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0),
                new MobEffectInstance(MobEffects.ABSORPTION, 600, 1)
        ));
    }
}
