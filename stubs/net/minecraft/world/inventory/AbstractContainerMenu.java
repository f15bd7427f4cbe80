// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = new NonNullList<>();
    @Nullable private final MenuType<?> menuType;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public void m_6199_(Container container) {
        m_38946_();
    }

    /** Sends changed slots to the client: there is none in the stand-in. */
    public void m_38946_() {
    }

    /**
     * Moves the stack into slots [start, end), from the end when reverse: first onto stacks of the
     * same item, then into empty slots; says whether anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack held = slot.m_7993_();
                // The same item is enough here; Minecraft also needs matching tags before merging.
                boolean fits = pass == 0 ? !held.m_41619_() && held.m_41720_() == stack.m_41720_() : held.m_41619_();
                // Only the item's limit applies here; Minecraft also caps by the slot's own limit.
                int count = Math.min(stack.m_41613_(), stack.getMaxStackSize() - (pass == 0 ? held.m_41613_() : 0));
                if (!fits || count <= 0 || !slot.m_5857_(stack)) {
                    continue;
                }
                if (pass == 0) {
                    held.grow(count);
                    slot.m_6654_();
                } else {
                    slot.m_5852_(new ItemStack(stack.m_41720_(), count));
                }
                stack.m_41774_(count);
                moved = true;
            }
        }
        return moved;
    }

    /** Called when the player closes the menu. */
    public void m_6877_(Player player) {
    }

    /** Empties the container back into the player's inventory. */
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            container.m_6836_(i, ItemStack.f_41583_);
            player.m_150109_().placeItemBackInInventory(stack);
        }
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);
}
