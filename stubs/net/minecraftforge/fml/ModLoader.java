// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Builds a mod as the host does on a client: its start, the registry events, then client setup. */
public class ModLoader {
    public static void load(Class<?> modClass) throws IOException, ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        try (InputStream in = modClass.getResourceAsStream("/META-INF/mods.toml")) {
            // A plain text search, so a line written as modId = "x" with spaces fails here, though
            // Forge parses the TOML and accepts it.
            if (mod == null || in == null
                    || !new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + mod.value() + "\"")) {
                throw new IllegalStateException(modClass + " is no @Mod class that META-INF/mods.toml names");
            }
        }
        modClass.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES.getRegistryKey()));
        bus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES.getRegistryKey()));
        bus.post(new RegisterEvent(Registries.f_279569_));
        bus.post(new FMLClientSetupEvent());
    }
}
