// Stand-in for Forge 52.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ForgeRegistry<T> registry;

    RegistryObject(ResourceLocation name, ForgeRegistry<T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(registry.getValue(name), () -> "Registry Object not present: " + name);
    }

    public Optional<Holder<T>> getHolder() {
        return Optional.ofNullable(registry.getValue(name)).flatMap(registry::getHolder);
    }
}
