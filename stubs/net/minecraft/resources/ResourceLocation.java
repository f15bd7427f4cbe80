// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.resources;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        // Checks no characters here; Minecraft throws on an invalid namespace or path.
        return new ResourceLocation(namespace, path);
    }

    /** Such as item.namespace.path, the key of the thing's name in the lang files. */
    public String toLanguageKey(String type) {
        return type + "." + namespace + "." + path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
