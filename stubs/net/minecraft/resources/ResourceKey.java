// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The key of a registry; each registry has one, compared by identity. */
public final class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        // Gives a new key on each call, unlike Minecraft, which interns keys.
        return new ResourceKey<>(location);
    }

    @Override
    public String toString() {
        return "ResourceKey[" + location + "]";
    }
}
