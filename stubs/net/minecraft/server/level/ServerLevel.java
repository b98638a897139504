// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public int sendParticles(ParticleType<?> type, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        // Prints and returns count, while Minecraft returns the number of players the particles
        // were sent to.
        System.out.printf("[particles] %d %s at %.1f %.1f %.1f%n", count, ForgeRegistries.PARTICLE_TYPES.getKey(type), x, y, z);
        return count;
    }
}
