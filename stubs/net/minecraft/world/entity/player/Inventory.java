// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** 36 slots: 0-8 the hotbar, 9-35 the main inventory. */
public class Inventory extends SimpleContainer {
    public Inventory() {
        super(36);
    }

    /**
     * Puts the stack into the first empty slot. Where there is none it stays on the stack: the host
     * drops it at the player's feet, but the stand-in has no items in the world.
     */
    public void placeItemBackInInventory(ItemStack stack) {
        for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack.m_41777_());
                stack.m_41774_(stack.m_41613_());
            }
        }
    }
}
