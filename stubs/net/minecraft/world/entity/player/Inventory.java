// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

/** 36 slots: 0-8 the hotbar, 9-35 the main inventory. */
public class Inventory extends SimpleContainer {
    public Inventory() {
        super(36);
    }
}
