/*
 * Declares the item registrations under the ikanos_weapons namespace. Seven weapon classes are
 * built through constructor references, and three plain items use default properties. The
 * resulting RegistryObject fields are what ModCreativeTab reads through get().
 */
package com.jaltaren.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ikanos_weapons");

    /**
     * Constructor references delay creating each item until the register invokes its supplier,
     * rather than creating it when this class loads.
     */
    public static final RegistryObject<Item> MORGENSTERN =
            ITEMS.register("morgenstern", MorgensternItem::new);
    public static final RegistryObject<Item> POISON_SICKLE =
            ITEMS.register("poison_sickle", PoisonSickleItem::new);
    public static final RegistryObject<Item> BERSERKER_AXE =
            ITEMS.register("berserker_axe", BerserkerAxeItem::new);
    public static final RegistryObject<Item> POSEIDON_TRIDENT =
            ITEMS.register("poseidon_trident", PoseidonTridentItem::new);
    public static final RegistryObject<Item> LIGHTNING_WHIP =
            ITEMS.register("lightning_whip", LightningWhipItem::new);
    public static final RegistryObject<Item> SHADOW_SICKLE =
            ITEMS.register("shadow_sickle", ShadowSickleItem::new);
    public static final RegistryObject<Item> DOOM_BELL =
            ITEMS.register("doom_bell", DoomBellItem::new);

    /**
     * The ingots have no behaviour of their own; each is a bare Item with default properties.
     */
    public static final RegistryObject<Item> CAST_IRON_INGOT =
            ITEMS.register("cast_iron_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> WATER_INGOT =
            ITEMS.register("water_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TUMBANGA_INGOT =
            ITEMS.register("tumbanga_ingot", () -> new Item(new Item.Properties()));

    /**
     * Attaches ITEMS to the given bus; without this call none of the entries above are registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
