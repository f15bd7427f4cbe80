/*
 * Checks in one pass what loading the mod leaves behind: every item entry built, the table block
 * with its own registered block item, the creative tab's listing in order, and the screen made for
 * the table's menu.
 */
package com.jaltaren;

import static com.jaltaren.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.jaltaren.block.ConcentrationTableBlock;
import com.jaltaren.block.ModBlocks;
import com.jaltaren.item.ModCreativeTab;
import com.jaltaren.screen.ConcentrationTableScreen;
import com.jaltaren.screen.ModMenuTypes;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

class ModLoadTest {
    @Test
    void theHostBuildsEveryEntryTheTabAndTheScreen() {
        TestHost.load();
        ITEMS.getEntries().forEach(item -> assertNotNull(item.get(), item.getId().toString()));
        // The eleven entries are the seven weapons, three ingots and the table's block item, and
        // the tab lists all of them below.
        assertEquals(11, ITEMS.getEntries().size());
        Block table = ModBlocks.CONCENTRATION_TABLE.get();
        assertInstanceOf(ConcentrationTableBlock.class, table);
        assertInstanceOf(BlockItem.class, table.m_5456_());
        // The block's item must be the very object ModBlocks registered, not a second BlockItem.
        assertSame(ModBlocks.CONCENTRATION_TABLE_ITEM.get(), table.m_5456_());
        assertNotNull(ModMenuTypes.CONCENTRATION_TABLE_MENU.get());

        List<Item> listed = ModCreativeTab.IKANOS_TAB.get().getDisplayItems().stream().map(ItemStack::m_41720_).toList();
        assertEquals(List.of(MORGENSTERN.get(), POISON_SICKLE.get(), BERSERKER_AXE.get(), POSEIDON_TRIDENT.get(),
                LIGHTNING_WHIP.get(), SHADOW_SICKLE.get(), DOOM_BELL.get(), CAST_IRON_INGOT.get(), WATER_INGOT.get(),
                TUMBANGA_INGOT.get(), table.m_5456_()), listed);

        Player player = new Player();
        // The menu has to be opened on a server level first, since the screen is looked up by the
        // player's open menu.
        table.m_6227_(table.m_49966_(), new ServerLevel(), new BlockPos(0, 0, 0), player, InteractionHand.MAIN_HAND, null);
        assertInstanceOf(ConcentrationTableScreen.class, MenuScreens.create(player));
    }
}
