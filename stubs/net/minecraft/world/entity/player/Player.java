// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu f_36096_;
    /** The open menu's title, as the host sends it to the client with the menu. */
    public Component menuTitle;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Inventory inventory = new Inventory();
    private int containerCounter;

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        // The previous menu is not closed first, as it is on Minecraft's server player.
        f_36096_ = provider.m_7208_(++containerCounter, inventory, this);
        menuTitle = provider.m_5446_();
        return OptionalInt.of(containerCounter);
    }

    /** Closes the open menu, as when the player shuts its screen. */
    public void closeContainer() {
        f_36096_.m_6877_(this);
        f_36096_ = null;
    }
}
