// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** Data-driven registries: a key is there when data/<namespace>/<registry>/<path>.json is on the classpath. */
public class RegistryAccess implements HolderLookup.Provider {
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registry) {
        // Holder values are null here, unlike in the game.
        return key -> RegistryAccess.class.getResource("/data/" + key.location().namespace() + "/"
                + registry.location().path() + "/" + key.location().path() + ".json") == null
                ? Optional.empty() : Optional.of(new Holder.Reference<>(key, null));
    }
}
