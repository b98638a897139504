// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    private final List<LivingEntity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public void addFreshEntity(LivingEntity entity) {
        entities.add(entity);
    }

    public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, entity -> true);
    }

    public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        // Nothing ever leaves this list, so an entity can still be found long after death, while
        // Minecraft removes it shortly after.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
    }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only prints; nothing is sent to players.
        System.out.printf("[sound] %s at %.1f %.1f %.1f%n", sound.location(), x, y, z);
    }
}
