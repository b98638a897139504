// Stand-in for Forge 52.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Mutable and CLIENT by default here; Forge sets it once at launch.
     */
    public static Dist dist = Dist.CLIENT;
}
