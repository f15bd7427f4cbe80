package com.jaltaren.screen;

import com.jaltaren.item.ModItems;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Two input slots and one result slot.
 * Crafts one of three special ingots depending on the input pair.
 */
public class ConcentrationTableMenu extends AbstractContainerMenu
{

    private final Container inputContainer;   // 2 slots
    private final ResultContainer resultContainer;

    public ConcentrationTableMenu(int id, Inventory playerInv)
    {
        // Menu type must be registered before this constructor runs; the lambda in ModMenuTypes
        // builds both sides with this class.
        super(ModMenuTypes.CONCENTRATION_TABLE_MENU.get(), id);
        // Overriding the change hook makes every edit to either input rerun the recipe check
        // against this menu.
        this.inputContainer  = new SimpleContainer(2)
        {
            @Override public void m_6596_() { super.m_6596_(); ConcentrationTableMenu.this.m_6199_(this); }
        };
        this.resultContainer = new ResultContainer();

        /* slots: two inputs, one result */
        this.m_38897_(new Slot(inputContainer,  0, 49, 19));
        this.m_38897_(new Slot(inputContainer,  1, 49, 40));
        // The result slot is index 2, after the two inputs; the shift-click code depends on that
        // order.
        this.m_38897_(new Slot(resultContainer, 0,129, 34)
        {
            // Nothing may be placed into the result slot by hand.
            @Override public boolean m_5857_(ItemStack s){ return false; }
            @Override public void m_142406_(Player p, ItemStack s)
            {
                // Taking the result uses up one item from each input, so one ingot costs exactly
                // one of each; the change hook then recomputes the result from what is left.
                inputContainer.m_8020_(0).m_41774_(1);
                inputContainer.m_8020_(1).m_41774_(1);
                inputContainer.m_6596_();
                super.m_142406_(p, s);
            }
        });

        /* player inventory */
        for(int r=0;r<3;r++) for(int c=0;c<9;c++)
            this.m_38897_(new Slot(playerInv, c+r*9+9, 8+c*18, 84+r*18));
        // Hotbar slots follow the 27 main-inventory slots, making menu indices 3 to 38 the player
        // inventory.
        for(int c=0;c<9;c++) this.m_38897_(new Slot(playerInv, c, 8+c*18, 142));
    }

    /* ---------- recipe recompute ---------- */
    @Override public void m_6199_(Container c)
    {
        // Either input being empty gives an empty result, even when the other holds a recipe item.
        ItemStack top = inputContainer.m_8020_(0);
        ItemStack bot = inputContainer.m_8020_(1);
        resultContainer.m_6836_(0,
                (top.m_41619_() || bot.m_41619_()) ? ItemStack.f_41583_
                        : craft(top.m_41720_(), bot.m_41720_()));

        /* sync the changed slots */
        this.m_38946_();
    }

    /* hard-coded pair recipes */
    private ItemStack craft(Item a, Item b)
    {
        // Recipes are checked in order and the first match wins; an unknown pair gives an empty
        // result.
        if(match(a,b,Items.f_42415_, Items.f_42534_))
            return new ItemStack(ModItems.WATER_INGOT.get());
        if(match(a,b,Items.f_42416_, Items.f_42415_))
            return new ItemStack(ModItems.CAST_IRON_INGOT.get());
        if(match(a,b,Items.f_151052_, Items.f_42417_))
            return new ItemStack(ModItems.TUMBANGA_INGOT.get());
        return ItemStack.f_41583_;
    }
    /**
     * Order does not matter: a pair matches whichever input slot holds which item.
     */
    private boolean match(Item a,Item b,Item x,Item y){ return a==x&&b==y || a==y&&b==x; }

    @Override public boolean m_6875_(Player p){ return true; }
    // Closing the table gives whatever is left in the inputs back to the player.
    @Override public void m_6877_(Player p){ super.m_6877_(p); this.m_150411_(p, inputContainer); }
    @Override public ItemStack m_7648_(Player p,int idx)
    {
        ItemStack copy = ItemStack.f_41583_;
        // Indices 0 and 1 are inputs, 2 is the result and 3 to 38 the player inventory; the end
        // bound 39 is exclusive.
        Slot slot = this.f_38839_.get(idx);
        if(slot!=null && slot.m_6657_())
        {
            ItemStack raw = slot.m_7993_(); copy = raw.m_41777_();
            if(idx==2)
            {     if(!this.m_38903_(raw,3,39,true)) return ItemStack.f_41583_;
                  // Shift-clicking the result still consumes the inputs as a normal take does.
                  slot.m_142406_(p, raw); }
            else if(idx>=3)
            { if(!this.m_38903_(raw,0,2,false)) return ItemStack.f_41583_; }
            else
            { if(!this.m_38903_(raw,3,39,false)) return ItemStack.f_41583_; }
            if(raw.m_41619_()) slot.m_5852_(ItemStack.f_41583_); else slot.m_6654_();
            // Clearing the result slot above also cleared the next result; compute it again.
            if(idx==2) this.m_6199_(inputContainer);
        }
        // The copy taken before the move is returned; an empty return tells the caller to stop
        // retrying.
        return copy;
    }
}
