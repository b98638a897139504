/*
 * Defines a totem tier by giving TotemItem three 600-tick effects, one of them built from a
 * mod-registered effect's holder.
 */
package net.telnefen.bluerrynwntotems.item;

import java.util.List;

import net.telnefen.bluerrynwntotems.effects.ModEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class GodlyTotem extends TotemItem {
    public GodlyTotem(Properties properties) {
        super(properties, List.of(
                new MobEffectInstance(ModEffects.SUN_BLESSING.getHolder().get(), 600, 0),  // custom effect
                new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 3, false, false),
                new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 1, false, false)
        ));
    }
}
