// Stand-in for Forge 52.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Lacks Forge's damage source and amount.
 */
public class LivingHurtEvent extends LivingEvent {
    public LivingHurtEvent(LivingEntity entity) {
        super(entity);
    }
}
