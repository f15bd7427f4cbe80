// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState();

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        // A block with no item gives null in this stub, unlike Minecraft, which gives air.
        return Item.BY_BLOCK.get(this);
    }

    public String getDescriptionId() {
        return ForgeRegistries.BLOCKS.getKey(this).toLanguageKey("block");
    }
}
