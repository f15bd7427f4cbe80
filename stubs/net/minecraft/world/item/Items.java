// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42415_ = new Item(new Item.Properties()); // diamond
    public static final Item f_42416_ = new Item(new Item.Properties()); // iron ingot
    public static final Item f_42417_ = new Item(new Item.Properties()); // gold ingot
    public static final Item f_42534_ = new Item(new Item.Properties()); // lapis lazuli
    public static final Item f_151052_ = new Item(new Item.Properties()); // copper ingot
}
