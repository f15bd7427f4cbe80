/*
 * Loads the mod once per JVM in its static initializer; the empty load() exists so a test's
 * @BeforeAll can trigger that initialization. The helpers add a player or a mob to a level, and
 * put a fresh stack of a weapon in the main hand before using it.
 */
package com.jaltaren;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The host's part in the tests: the mod built once, as Forge builds it, and players and mobs to place. */
final class TestHost {
    static {
        try {
            ModLoader.load(IkanosWeapons.class);
        } catch (Exception e) {
            // A load failure surfaces as an initializer error, and any later use of the class in
            // the same JVM then fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    static void load() {
    }

    static Player player(Level level) {
        Player player = new Player();
        level.m_7967_(player);
        return player;
    }

    static LivingEntity mob(Level level, double x, double z) {
        LivingEntity mob = new LivingEntity();
        mob.m_6034_(x, 0, z);
        level.m_7967_(mob);
        return mob;
    }

    static InteractionResultHolder<ItemStack> use(RegistryObject<Item> item, Level level, Player player) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
        return item.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }
}
