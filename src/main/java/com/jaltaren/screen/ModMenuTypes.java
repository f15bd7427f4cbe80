/*
 * Registers the concentration table's menu type under the ikanos_weapons namespace through a Forge
 * deferred register, which must be attached to the mod event bus through register so the entry is
 * created during registry setup.
 */
package com.jaltaren.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/* ------------------------------------------------------------------
   Menu type registry
   ------------------------------------------------------------------ */
public class ModMenuTypes
{

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ikanos_weapons");

    /**
     * The factory ignores the extra data buffer and builds the menu from the window id and player
     * inventory alone.
     */
    public static final RegistryObject<MenuType<ConcentrationTableMenu>> CONCENTRATION_TABLE_MENU =
            MENUS.register(
                    "concentration_table",
                    () -> IForgeMenuType.create((windowId, inv, data) -> new ConcentrationTableMenu(windowId, inv))
            );

    // attaches the register to the given event bus
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

}
