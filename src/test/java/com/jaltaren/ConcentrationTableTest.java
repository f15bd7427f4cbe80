/*
 * Drives the concentration table through right-clicks on each side, every known pair crafted in
 * both orders, taking the result by hand and by shift-click, closing the menu, and drawing its
 * screen. Each test opens the menu on a fresh server level with the instance's own player, then
 * reads and writes the menu's slot list directly. In that list, indices 0 and 1 are the inputs, 2
 * is the result, and 3 and 4 hold inventory slots 9 and 10. The mod is loaded once, before any
 * test, through TestHost.
 */
package com.jaltaren;

import static com.jaltaren.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.jaltaren.block.ModBlocks;
import com.jaltaren.screen.ConcentrationTableMenu;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

class ConcentrationTableTest {
    /**
     * JUnit builds a new test instance for each method by default, so each test starts with a new
     * player and no open menu.
     */
    private final Player player = new Player();

    @BeforeAll
    static void load() {
        TestHost.load();
    }

    /**
     * On a server level this also leaves the table's menu open on the player; null stands for the
     * hit result.
     */
    private InteractionResult useTable(Level level) {
        Block table = ModBlocks.CONCENTRATION_TABLE.get();
        return table.m_6227_(table.m_49966_(), level, new BlockPos(0, 0, 0), player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Setting the inputs through their slots is enough for the result slot to update, and the
     * tests below rely on that.
     */
    private ConcentrationTableMenu open(ItemStack top, ItemStack bottom) {
        useTable(new ServerLevel());
        ConcentrationTableMenu menu = (ConcentrationTableMenu) player.f_36096_;
        menu.f_38839_.get(0).m_5852_(top);
        menu.f_38839_.get(1).m_5852_(bottom);
        return menu;
    }

    /**
     * Gives null when the result slot holds nothing, as the unknown-pair test expects.
     */
    private static Item result(ConcentrationTableMenu menu) {
        return menu.f_38839_.get(2).m_7993_().m_41720_();
    }

    @Test
    void theTableOpensItsMenuOnTheServerOnly() {
        // A client-side use reports SUCCESS without opening anything; only the server side opens
        // the menu and answers CONSUME.
        assertEquals(InteractionResult.SUCCESS, useTable(new Level(true)));
        assertNull(player.f_36096_);
        assertEquals(InteractionResult.CONSUME, useTable(new ServerLevel()));
        assertInstanceOf(ConcentrationTableMenu.class, player.f_36096_);
        assertEquals("Concentration Table", player.menuTitle.m_6111_());
    }

    @Test
    void eachPairCraftsItsIngotEitherWayRound() {
        // Each row is top input, bottom input, expected ingot.
        Item[][] recipes = {{Items.f_42415_, Items.f_42534_, WATER_INGOT.get()},
                {Items.f_42416_, Items.f_42415_, CAST_IRON_INGOT.get()},
                {Items.f_151052_, Items.f_42417_, TUMBANGA_INGOT.get()}};
        for (Item[] recipe : recipes) {
            assertSame(recipe[2], result(open(new ItemStack(recipe[0]), new ItemStack(recipe[1]))));
            assertSame(recipe[2], result(open(new ItemStack(recipe[1]), new ItemStack(recipe[0]))));
        }
    }

    @Test
    void anUnknownPairOrAnEmptyInputGivesNothing() {
        // A diamond with an ingredient from a different recipe makes no known pair, so the result
        // stays empty; emptying one input of a valid pair does the same.
        assertNull(result(open(new ItemStack(Items.f_42415_), new ItemStack(Items.f_42417_))));
        ConcentrationTableMenu menu = open(new ItemStack(Items.f_42415_), new ItemStack(Items.f_42534_));
        menu.f_38839_.get(1).m_5852_(ItemStack.f_41583_);
        assertFalse(menu.f_38839_.get(2).m_6657_());
    }

    @Test
    void takingTheResultSpendsOneOfEachInputAndShowsTheNext() {
        // With three of each, one take leaves 2 and 2 and shows a new ingot; a shift-click then
        // leaves 1, and the ingot is still offered while both inputs hold something.
        ConcentrationTableMenu menu = open(new ItemStack(Items.f_42415_, 3), new ItemStack(Items.f_42534_, 3));
        Slot result = menu.f_38839_.get(2);
        ItemStack taken = result.m_7993_();
        result.m_5852_(ItemStack.f_41583_); // the host takes the stack out of the slot, then calls the take hook
        result.m_142406_(player, taken);
        assertEquals(2, menu.f_38839_.get(0).m_7993_().m_41613_());
        assertEquals(2, menu.f_38839_.get(1).m_7993_().m_41613_());
        assertSame(WATER_INGOT.get(), result(menu));
        menu.m_7648_(player, 2);
        assertEquals(1, menu.f_38839_.get(0).m_7993_().m_41613_());
        assertSame(WATER_INGOT.get(), result(menu));
    }

    @Test
    void closingTheTableGivesTheInputsBack() {
        open(new ItemStack(Items.f_42415_, 2), new ItemStack(Items.f_42534_));
        // The inputs come back in the first inventory slots: the top input goes to slot 0 with its
        // count of 2 kept, and the bottom one goes to slot 1.
        player.closeContainer();
        assertSame(Items.f_42415_, player.m_150109_().m_8020_(0).m_41720_());
        assertEquals(2, player.m_150109_().m_8020_(0).m_41613_());
        assertSame(Items.f_42534_, player.m_150109_().m_8020_(1).m_41720_());
    }

    @Test
    void shiftClickingTheResultMovesItToTheInventoryAndSpendsTheInputs() {
        ConcentrationTableMenu menu = open(new ItemStack(Items.f_42415_), new ItemStack(Items.f_42534_));
        // The shift-click returns the moved stack; with one of each input, all three menu slots
        // end empty.
        assertSame(WATER_INGOT.get(), menu.m_7648_(player, 2).m_41720_());
        assertSame(WATER_INGOT.get(), player.m_150109_().m_8020_(8).m_41720_()); // the last hotbar slot first
        assertFalse(menu.f_38839_.get(0).m_6657_() || menu.f_38839_.get(1).m_6657_() || menu.f_38839_.get(2).m_6657_());
    }

    @Test
    void shiftClickingFromTheInventoryFillsTheInputsButNeverTheResult() {
        // The first shift-click fills input 0 and the second fills input 1, while the result slot
        // refuses any item put in directly.
        ConcentrationTableMenu menu = open(ItemStack.f_41583_, ItemStack.f_41583_);
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_151052_));
        player.m_150109_().m_6836_(10, new ItemStack(Items.f_42417_));
        menu.m_7648_(player, 3);
        menu.m_7648_(player, 4);
        assertSame(Items.f_151052_, menu.f_38839_.get(0).m_7993_().m_41720_());
        assertSame(Items.f_42417_, menu.f_38839_.get(1).m_7993_().m_41720_());
        assertSame(TUMBANGA_INGOT.get(), result(menu));
        assertTrue(player.m_150109_().m_8020_(9).m_41619_() && player.m_150109_().m_8020_(10).m_41619_());
        assertFalse(menu.f_38839_.get(2).m_5857_(new ItemStack(Items.f_42415_)));
    }

    @Test
    void theScreenDrawsTheGrindstonePanelCentredWithItsLabels() {
        useTable(new ServerLevel());
        Screen screen = MenuScreens.create(player);
        screen.f_96543_ = 400;
        screen.f_96544_ = 300;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // (400 − 176) / 2 = 112 and (300 − 166) / 2 = 67 centre the panel, while the labels are
        // drawn at the fixed offsets 8,6 and 8,72 with no panel offset added.
        assertEquals(List.of("blit minecraft:textures/gui/container/grindstone.png at 112,67 from 0,0 size 176x166",
                "text \"Concentration Table\" at 8,6", "text \"Inventory\" at 8,72"), graphics.drawn);
    }
}
