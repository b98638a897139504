package net.telnefen.bluerrynwntotems.effects;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class SunBlessingEffect extends MobEffect {
    public SunBlessingEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Runs only on ticks where shouldApplyEffectTickThisTick is true, which is once every 20
     * ticks.
     */
    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // Solo lógica en el servidor
        if (entity.level().isClientSide()) return true;

        // --- BENEFICIOS PARA EL JUGADOR (Curación y Saciedad) ---
        aplicarBeneficiosJugador(entity, amplifier);

        // --- DAÑO APILADO ---
        double radio = 6.0;
        AABB area = entity.getBoundingBox().inflate(radio);

        // The box grows by 6 blocks in every direction around the bounding box of the affected
        // entity.
        List<LivingEntity> objetivos = entity.level().getEntitiesOfClass(LivingEntity.class, area, e -> {
            if (e == entity) return false;
            if (e instanceof Villager) return false;
            if (e instanceof IronGolem) return false;
            // Si el mob es una mascota TAMEADA, no le afecta (Protección de Mascotas)
            if (e instanceof TamableAnimal tameable && tameable.isTame()) return false;
            // Other players are never hit; p == entity is always false at this point because of
            // the earlier check.
            if (e instanceof Player p) return p == entity;
            return true; // Mobs hostiles y SALVAJES reciben el daño
        });

        // Level I (amplifier 0) deals 5 damage, and level III (amplifier 2) deals 9.
        float danioApilado = 5.0f + (amplifier * 2.0f);

        for (LivingEntity objetivo : objetivos) {
            if (objetivo == entity) continue;

            // Partículas de golpe encantado sobre el objetivo
            if (entity.level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.ENCHANTED_HIT,
                        objetivo.getX(), objetivo.getY() + (objetivo.getBbHeight() * 0.5), objetivo.getZ(),
                        15, 0.2, 0.2, 0.2, 0.1);
            }

            // Resetting the invulnerability frames lets this hit land even if the target was
            // damaged moments before.
            objetivo.invulnerableTime = 0;
            // When the source is a player, the damage counts as a player attack, so kill credit
            // and player-only drops apply.
            if (entity instanceof Player p) {
                objetivo.hurt(entity.damageSources().playerAttack(p), danioApilado);
            } else {
                objetivo.hurt(entity.damageSources().generic(), danioApilado);
            }
        }

        return true;
    }

    private void aplicarBeneficiosJugador(LivingEntity entity, int level) {
        if (entity instanceof Player player) {
            // Amplifier 0 gives 6 food with a saturation modifier of 1.0.
            player.getFoodData().eat(6 + (level * 2), 1.0f);
        }

        // Cura 4 puntos de vida (más 2 por nivel) si no está a vida completa
        if (entity.getHealth() < entity.getMaxHealth()) {
            // Amplifier 0 heals 4 health points, and amplifier 1 heals 6.
            entity.heal(4.0F + (level * 2.0F));
        }

        // Mantiene al menos 16 puntos de absorción (más 4 por nivel)
        float escudoFijo = 16.0f + (level * 4.0f);
        // Absorption is raised to the floor value but never lowered, so absorption from other
        // sources above that floor is kept.
        if (entity.getAbsorptionAmount() < escudoFijo) {
            entity.setAbsorptionAmount(escudoFijo);
        }

        if (entity.isOnFire()) {
            entity.clearFire();
        }
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Se activa cada segundo
        return duration % 20 == 0;
    }
}
