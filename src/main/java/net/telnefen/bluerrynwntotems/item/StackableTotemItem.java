package net.telnefen.bluerrynwntotems.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;

/**
 * A totem that stacks: each use consumes one from the stack.
 */
public class StackableTotemItem extends Item {
    /**
     * Kept as passed, not copied.
     */
    private final List<MobEffectInstance> effects;

    public StackableTotemItem(Properties properties, List<MobEffectInstance> effects) {
        super(properties);
        this.effects = effects;
    }

    /**
     * This is the same list given to the constructor.
     */
    public List<MobEffectInstance> getEffects() {
        return effects;
    }
}
