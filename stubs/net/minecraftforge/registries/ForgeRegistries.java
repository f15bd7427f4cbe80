// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create("block");
    public static final IForgeRegistry<Item> ITEMS = create("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create("entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create("menu");

    private static <V> IForgeRegistry<V> create(String name) {
        ResourceKey<Registry<V>> registryKey =
                ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", name));
        Map<V, ResourceLocation> keys = new HashMap<>();
        return new IForgeRegistry<>() {
            @Override
            public ResourceKey<Registry<V>> getRegistryKey() {
                return registryKey;
            }

            @Override
            public void register(ResourceLocation key, V value) {
                // Keeps only a value-to-key map, so a name registered twice is not rejected as it
                // is in Forge.
                keys.put(value, key);
            }

            @Override
            public ResourceLocation getKey(V value) {
                return keys.get(value);
            }
        };
    }
}
