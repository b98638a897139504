// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private int remainingFireTicks;
    public int tickCount;
    public int invulnerableTime;
    public Random random = new Random();
    private final AttributeInstance maxHealth = new AttributeInstance(20.0);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    private DamageSource lastDamageSource;

    public LivingEntity(Level level) {
        this.level = level;
        // Every entity joins its level as soon as it is built here; in Minecraft it joins only
        // through addFreshEntity.
        level.addFreshEntity(this);
        health = getMaxHealth();
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getBbHeight() {
        // All living entities share one 1.8 by 0.6 size here, while Minecraft sizes each type on
        // its own.
        return 1.8F;
    }

    public AABB getBoundingBox() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + getBbHeight(), z + 0.3);
    }

    public boolean isInvulnerable() {
        return false;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    public void clearFire() {
        remainingFireTicks = 0;
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }

    public Random getRandom() {
        return random;
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // Only max health exists here, so any other attribute gives null.
        return attribute == Attributes.MAX_HEALTH ? maxHealth : null;
    }

    public float getMaxHealth() {
        return (float) maxHealth.getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public void heal(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public float getAbsorptionAmount() {
        return absorption;
    }

    public void setAbsorptionAmount(float absorption) {
        // Not clamped here, unlike Minecraft, which keeps it between zero and the maximum
        // absorption.
        this.absorption = absorption;
    }

    public boolean isAlive() {
        return health > 0;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public boolean addEffect(MobEffectInstance effect) {
        // A repeated effect replaces the old one outright, where Minecraft merges the two.
        effects.put(effect.getEffect().value(), effect);
        return true;
    }

    public boolean removeAllEffects() {
        effects.clear();
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect.value());
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this))) return false;
        lastDamageSource = source;
        // No armor, resistance or invulnerableTime lowers the damage here, unlike Minecraft.
        float absorbed = Math.min(absorption, amount);
        absorption -= absorbed;
        setHealth(health - (amount - absorbed));
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
        return true;
    }

    public void tick() {
        // Fire ticks never count down here, unlike Minecraft.
        tickCount++;
        for (MobEffectInstance effect : List.copyOf(effects.values())) {
            if (!effect.tick(this)) effects.values().remove(effect);
        }
    }
}
