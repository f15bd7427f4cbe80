// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) {
        this.factory = factory;
    }

    /** Builds the menu on the client, which gets no extra data here. */
    public T m_39985_(int containerId, Inventory inventory) {
        return factory.create(containerId, inventory, null);
    }
}
