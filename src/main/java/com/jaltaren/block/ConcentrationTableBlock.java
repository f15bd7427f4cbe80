/*
 * A plain block whose only custom behaviour is its interaction handler. When level.m_5776_() is
 * false, that handler passes the player a SimpleMenuProvider that builds a ConcentrationTableMenu
 * under a translated title.
 */
package com.jaltaren.block;

import com.jaltaren.screen.ConcentrationTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ConcentrationTableBlock extends Block {
    public ConcentrationTableBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    /**
     * Both branches return a result built from the same m_5776_() flag. The provider is handed to
     * m_5893_ on one side only, while each side still reports an outcome.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level,
                                      BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_()) {
            // The factory lambda ignores its third argument p and builds the menu from the id and
            // inventory alone.
            player.m_5893_(new SimpleMenuProvider(
                    (id, inv, p) -> new ConcentrationTableMenu(id, inv),
                    Component.m_237115_("block.ikanos_weapons.concentration_table")
            ));
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
