package com.jaltaren.block;

import com.jaltaren.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries are built only when the host fires the block registry event; get() before that
     * throws.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "ikanos_weapons");

    /**
     * The table item's supplier reads this block, which works because Forge registers blocks
     * before items.
     */
    public static final RegistryObject<Block> CONCENTRATION_TABLE =
            BLOCKS.register("concentration_table",
                    () -> new ConcentrationTableBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));

    /**
     * The table's block item goes through the item register under the same name, so the creative
     * tab can list the block.
     */
    public static final RegistryObject<Item> CONCENTRATION_TABLE_ITEM =
            ModItems.ITEMS.register("concentration_table",
                    () -> new BlockItem(CONCENTRATION_TABLE.get(), new Item.Properties()));

    /**
     * Like ModItems.register, must be called with the mod event bus during construction.
     */
    public static void register(IEventBus eventBus) {
        // The table's item lives in ModItems.ITEMS, so ModItems.register hooks it to the bus, not
        // this call.
        BLOCKS.register(eventBus);
    }
}
