// Stand-in for Forge 52.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * This stub has only COMMON. Forge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
