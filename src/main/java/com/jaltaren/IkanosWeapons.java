package com.jaltaren;

import com.jaltaren.block.ModBlocks;
import com.jaltaren.entity.ModEntities;
import com.jaltaren.item.ModCreativeTab;
import com.jaltaren.item.ModItems;
import com.jaltaren.screen.ConcentrationTableScreen;
import com.jaltaren.screen.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: the host constructs it once and fires the registry events on its bus.
 */
@Mod("ikanos_weapons")
public class IkanosWeapons {
    public IkanosWeapons() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each call only hooks a DeferredRegister to the bus; the entries are built when the host
        // fires the registry events.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeTab.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModEntities.register(modEventBus);

        // The client setup event fires only on a client, so a dedicated server never links a
        // screen.
        modEventBus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // Screens belong to the client; the table's menu opens in its screen.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.CONCENTRATION_TABLE_MENU.get(),
                ConcentrationTableScreen::new));
    }
}
