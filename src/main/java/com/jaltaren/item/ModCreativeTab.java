/*
 * Registers one creative tab under the ikanos_weapons namespace, titled with the literal text
 * "Ikanos Weapons". A MORGENSTERN stack supplies its icon, and it lists ten items plus the
 * concentration table block. The registry objects are read inside lambdas, so their get() calls
 * run only when the builder invokes those lambdas, not when this class loads.
 */
package com.jaltaren.item;

import com.jaltaren.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    /**
     * Collects the tab entry; nothing is registered until register is called with a bus.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "ikanos_weapons");

    /**
     * The registry name and the namespace are both ikanos_weapons.
     */
    public static final RegistryObject<CreativeModeTab> IKANOS_TAB =
            TABS.register("ikanos_weapons", () ->
                    CreativeModeTab.builder()
                            .m_257941_(Component.m_237113_("Ikanos Weapons"))
                            .m_257737_(() -> new ItemStack(ModItems.MORGENSTERN.get()))
                            .m_257501_((params, output) -> {
                                // Entries are added in this order: the seven weapons, then the
                                // three ingots, then the block item.
                                output.m_246326_(ModItems.MORGENSTERN.get());
                                output.m_246326_(ModItems.POISON_SICKLE.get());
                                output.m_246326_(ModItems.BERSERKER_AXE.get());
                                output.m_246326_(ModItems.POSEIDON_TRIDENT.get());
                                output.m_246326_(ModItems.LIGHTNING_WHIP.get());
                                output.m_246326_(ModItems.SHADOW_SICKLE.get());
                                output.m_246326_(ModItems.DOOM_BELL.get());
                                output.m_246326_(ModItems.CAST_IRON_INGOT.get());
                                output.m_246326_(ModItems.WATER_INGOT.get());
                                output.m_246326_(ModItems.TUMBANGA_INGOT.get());
                                output.m_246326_(ModBlocks.CONCENTRATION_TABLE.get());
                            }).m_257652_()
            );

    /**
     * Must be called with the event bus for IKANOS_TAB to be registered.
     */
    public static void register(IEventBus eventBus) {
        TABS.register(eventBus);
    }
}
