/*
 * Checks each weapon's right-click on a server level, with the player at the origin and mobs
 * placed around it. The checks cover damage, effects, pushes, the shadow jump, chat messages,
 * cooldowns, the client-side case, and the tooltips and names. A fresh level and player come with
 * each test instance, so mobs and cooldowns do not carry over between tests. An untouched mob
 * reads 20 health.
 */
package com.jaltaren;

import static com.jaltaren.TestHost.mob;
import static com.jaltaren.TestHost.use;
import static com.jaltaren.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

class WeaponsTest {
    /**
     * All seven weapons, in tab order, for the tests that loop over every weapon.
     */
    private static final List<RegistryObject<Item>> WEAPONS =
            List.of(MORGENSTERN, POISON_SICKLE, BERSERKER_AXE, POSEIDON_TRIDENT, LIGHTNING_WHIP, SHADOW_SICKLE, DOOM_BELL);
    private final ServerLevel level = new ServerLevel();
    private final Player player = TestHost.player(level);

    @BeforeAll
    static void load() {
        TestHost.load();
    }

    /**
     * Reads the newest chat message; it throws if the player has received none.
     */
    private String lastMessage() {
        return player.messages.get(player.messages.size() - 1).m_6111_();
    }

    /**
     * The amplifier counts from zero, so 1 means level II; durations are in ticks, 20 to a second,
     * so 100 is five seconds.
     */
    private static void assertEffect(LivingEntity entity, MobEffect effect, int amplifier, int duration) {
        MobEffectInstance instance = entity.m_21124_(effect);
        assertNotNull(instance, effect.getDescriptionId());
        assertEquals(amplifier, instance.m_19564_(), effect.getDescriptionId());
        assertEquals(duration, instance.m_19557_(), effect.getDescriptionId());
    }

    @Test
    void morgensternHurtsEachMobWithinFiveBlocks() {
        // A mob exactly 5 blocks away is hit and one at 6 is not; 20 − 15 = 5 damage.
        LivingEntity near = mob(level, 5, 0);
        LivingEntity far = mob(level, 6, 0);
        assertEquals(InteractionResult.CONSUME, use(MORGENSTERN, level, player).m_19089_());
        assertEquals(15.0F, near.m_21223_());
        assertEquals(20.0F, far.m_21223_());
        assertEquals("Shockwave hit 1 targets!", lastMessage());
    }

    @Test
    void poisonSickleGivesPoisonIIWithinThreeBlocks() {
        // 3 blocks counts as within range, 4 does not.
        LivingEntity near = mob(level, 3, 0);
        LivingEntity far = mob(level, 4, 0);
        use(POISON_SICKLE, level, player);
        assertEffect(near, MobEffects.f_19614_, 1, 100);
        assertNull(far.m_21124_(MobEffects.f_19614_));
        assertEquals("Poisoned 1 targets!", lastMessage());
    }

    @Test
    void berserkerAxeEnragesItsUser() {
        // The user gets three effects at amplifier 1 and one at amplifier 0, all for 120 ticks.
        use(BERSERKER_AXE, level, player);
        assertEffect(player, MobEffects.f_19596_, 1, 120);
        assertEffect(player, MobEffects.f_19600_, 1, 120);
        assertEffect(player, MobEffects.f_19598_, 1, 120);
        assertEffect(player, MobEffects.f_19615_, 0, 120);
        assertEquals("Berserker rage! Speed, Strength and Haste II, at the cost of Wither.", lastMessage());
    }

    @Test
    void poseidonTridentPushesMobsAwayAndThePlayerBack() {
        // Each mob gets a horizontal speed of 2.5 straight away from the player plus 0.6 upward,
        // the same at 3 blocks as at 4, and takes 3 damage. The player, facing +z at the start, is
        // thrown 1.8 back along −z and 0.45 up.
        LivingEntity east = mob(level, 3, 0);
        LivingEntity north = mob(level, 0, -4);
        use(POSEIDON_TRIDENT, level, player);
        assertEquals("(2.50, 0.60, 0.00)", east.m_20184_().toString());
        assertEquals("(0.00, 0.60, -2.50)", north.m_20184_().toString());
        assertTrue(east.f_19864_);
        assertEquals(17.0F, east.m_21223_());
        assertEquals("(0.00, 0.45, -1.80)", player.m_20184_().toString());
        assertEquals("Tidal wave pushed 2 targets!", lastMessage());
    }

    @Test
    void lightningWhipStrikesUpToFourWithDecayingDamage() {
        List<LivingEntity> line = new ArrayList<>();
        // Five mobs at x = 2, 6, 10, 14 and 18, each 4 apart.
        for (int x = 2; x <= 18; x += 4) {
            line.add(mob(level, x, 0));
        }
        use(LIGHTNING_WHIP, level, player);
        // Damage falls by a quarter per link: 12, 9, 6.75 and 5.0625, which leaves 8, 11, 13.25
        // and 14.9375. The fifth mob stays at 20 because the chain stops at four.
        assertEquals(List.of(8.0F, 11.0F, 13.25F, 14.9375F, 20.0F), line.stream().map(LivingEntity::m_21223_).toList());
        assertEquals("Lightning chained through 4 targets!", lastMessage());
    }

    @Test
    void lightningWhipNeverStrikesOneTwiceAndStopsOutOfReach() {
        // The mobs at 2 and 3 take 12 and 9, and neither is struck a second time. The mob at 10, 7
        // blocks beyond the second, is left alone.
        LivingEntity first = mob(level, 2, 0);
        LivingEntity second = mob(level, 3, 0);
        LivingEntity outOfReach = mob(level, 10, 0);
        use(LIGHTNING_WHIP, level, player);
        assertEquals(8.0F, first.m_21223_());
        assertEquals(11.0F, second.m_21223_());
        assertEquals(20.0F, outOfReach.m_21223_());
        assertEquals("Lightning chained through 2 targets!", lastMessage());
    }

    @Test
    void shadowSickleStrikesFromBehindTheNearestMobInItsCone() {
        player.setYRot(-90.0F); // looking along +x
        LivingEntity behindPlayer = mob(level, -2, 0);
        LivingEntity nearest = mob(level, 4, 0);
        LivingEntity farther = mob(level, 8, 0);
        // Only the nearest mob ahead, at 4, is struck, for 8 damage; the one behind at −2 and the
        // farther one at 8 keep 20.
        use(SHADOW_SICKLE, level, player);
        assertEquals("(4.00, 0.10, -2.00)", player.m_20182_().toString()); // 2 blocks behind a mob facing +z
        assertEquals(12.0F, nearest.m_21223_());
        assertEquals(20.0F, behindPlayer.m_21223_());
        assertEquals(20.0F, farther.m_21223_());
        assertEquals("You strike from the shadows!", lastMessage());
    }

    @Test
    void shadowSickleTakesNoMobBehindAWall() {
        player.setYRot(-90.0F); // looking along +x
        LivingEntity walledOff = mob(level, 3, 0);
        LivingEntity inSight = mob(level, 6, -3);
        level.placeSolidBlock(new BlockPos(1, 1, 0)); // between the player's eyes and the nearer mob's
        // With the nearer mob hidden by the block, the mob at (6, −3) is taken instead, and the
        // player lands 2 blocks on its −z side at (6, 0.1, −5).
        use(SHADOW_SICKLE, level, player);
        assertEquals("(6.00, 0.10, -5.00)", player.m_20182_().toString());
        assertEquals(20.0F, walledOff.m_21223_());
        assertEquals(12.0F, inSight.m_21223_());
    }

    @Test
    void doomBellStunsEachMobWithinFiveBlocks() {
        // At exactly 5 blocks the mob gets four effects for 100 ticks, two at amplifier 1 and two
        // at 0.
        LivingEntity target = mob(level, 5, 0);
        use(DOOM_BELL, level, player);
        assertEffect(target, MobEffects.f_216964_, 1, 100);
        assertEffect(target, MobEffects.f_19604_, 1, 100);
        assertEffect(target, MobEffects.f_19597_, 0, 100);
        assertEffect(target, MobEffects.f_19615_, 0, 100);
        assertEquals("The bell tolls: 1 targets stunned!", lastMessage());
    }

    @Test
    void aUseWhileCoolingDownFailsAndChangesNothing() {
        // Each weapon gets its own level, player and mob, so one weapon's cooldown or effects
        // don't reach the next.
        for (RegistryObject<Item> weapon : WEAPONS) {
            ServerLevel level = new ServerLevel();
            Player player = TestHost.player(level);
            LivingEntity target = mob(level, 2, 0);
            use(weapon, level, player);
            assertTrue(player.m_36335_().m_41519_(weapon.get()), weapon.getId().toString());
            float health = target.m_21223_();
            int effects = target.getActiveEffects().size() + player.getActiveEffects().size();
            int messages = player.messages.size();

            // The second use lands while the first use's cooldown is running; it must answer FAIL
            // and leave health, effect counts and messages as they were.
            assertEquals(InteractionResult.FAIL, use(weapon, level, player).m_19089_(), weapon.getId().toString());
            assertEquals(health, target.m_21223_(), weapon.getId().toString());
            assertEquals(effects, target.getActiveEffects().size() + player.getActiveEffects().size());
            assertEquals(messages, player.messages.size(), weapon.getId().toString());
        }
    }

    @Test
    void aUseOnTheClientOnlyReturns() {
        // A level built with true is the client side, as in the table test's client case. There
        // every weapon answers SUCCESS, sets no cooldown, hurts nothing and sends nothing.
        Level client = new Level(true);
        Player player = TestHost.player(client);
        LivingEntity target = mob(client, 2, 0);
        for (RegistryObject<Item> weapon : WEAPONS) {
            assertEquals(InteractionResult.SUCCESS, use(weapon, client, player).m_19089_(), weapon.getId().toString());
            assertFalse(player.m_36335_().m_41519_(weapon.get()), weapon.getId().toString());
        }
        assertEquals(20.0F, target.m_21223_());
        assertTrue(target.getActiveEffects().isEmpty() && player.getActiveEffects().isEmpty());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void withNoTargetTheWeaponSaysSoAndStillCoolsDown() {
        // With no mobs at all, the area weapons report their radius: 5 for these two and 3 for the
        // sickle.
        use(MORGENSTERN, level, player);
        assertEquals("No targets within 5 blocks.", lastMessage());
        use(LIGHTNING_WHIP, level, player);
        assertEquals("No targets within 5 blocks.", lastMessage());
        use(POISON_SICKLE, level, player);
        assertEquals("No targets within 3 blocks.", lastMessage());
        mob(level, 0, -3); // behind a player looking along +z
        // The shadow sickle needs a mob in sight, so one placed behind still yields the no-target
        // message.
        use(SHADOW_SICKLE, level, player);
        assertEquals("No target in sight.", lastMessage());
        // The cooldown starts even when nothing was hit.
        for (RegistryObject<Item> weapon : List.of(MORGENSTERN, LIGHTNING_WHIP, POISON_SICKLE, SHADOW_SICKLE)) {
            assertTrue(player.m_36335_().m_41519_(weapon.get()), weapon.getId().toString());
        }
    }

    @Test
    void everyTooltipLineAndNameIsEnglishWithTheSwordsNumbers() {
        for (RegistryObject<Item> weapon : WEAPONS) {
            SwordItem sword = (SwordItem) weapon.get();
            List<Component> tooltip = new ArrayList<>();
            sword.m_7373_(new ItemStack(sword), level, tooltip, null);
            assertEquals("Attack Damage: " + Math.round(1 + sword.getDamage()), tooltip.get(0).m_6111_());
            assertEquals(String.format(Locale.ROOT, "Attack Speed: %.1f", 4 + sword.getAttackSpeedModifier()),
                    tooltip.get(1).m_6111_());
            // No line may still be a raw translation key.
            tooltip.forEach(line -> assertFalse(line.m_6111_().startsWith("tooltip."), line.m_6111_()));
        }
        ITEMS.getEntries().forEach(item -> {
            String name = item.get().getName(new ItemStack(item.get())).m_6111_();
            // A name still starting with item. or block. would be an untranslated key.
            assertFalse(name.startsWith("item.") || name.startsWith("block."), name);
        });
    }
}
