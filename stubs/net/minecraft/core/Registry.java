// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
}
