/*
 * Defines a weapon whose use action chains damage across nearby living entities. The first target
 * is the candidate near the user with the smallest m_20280_ value to the user, and each later jump
 * picks the unhit candidate with the smallest value to the current target. Damage starts at 12 and
 * is multiplied by 0.75 per jump, for up to four hits. spawnLightningAt marks each target, and
 * drawLightningArc draws a jittered particle line between consecutive ones. The cooldown is set
 * after every use that passes the initial check, whether or not anything was hit.
 */
package com.jaltaren.item;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LightningWhipItem extends SwordItem {

    private static final int ABILITY_COOLDOWN = 20 * 120;
    /**
     * Caps how many entities are damaged per use; the loop stops at this count even if more
     * candidates remain.
     */
    private static final int MAX_CHAIN = 4;
    /**
     * How far the user's box is grown when searching for the first target.
     */
    private static final double CHAIN_RADIUS = 5.0;
    /**
     * How far the current target's box is grown when searching for the next link. It is larger
     * than CHAIN_RADIUS, so the chain can reach entities outside the first search.
     */
    private static final double JUMP_RADIUS = 6.0;
    private static final float BASE_DAMAGE = 12.0F;
    /**
     * Applied to damage after each hit, giving 12, 9, 6.75 and 5.0625 for a full four-entity
     * chain.
     */
    private static final float DAMAGE_DECAY = 0.75F;

    public LightningWhipItem() {
        super(Tiers.WOOD, 4, -1.8F, new Item.Properties().m_41487_(1).m_41503_(320));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            ServerLevel serverLevel = (ServerLevel) level;

            // Finds candidates in the user's box grown by CHAIN_RADIUS, excluding the user and
            // entities whose m_6084_() is false, then keeps the one with the smallest
            // m_20280_(player).
            Optional<LivingEntity> firstTarget = level.m_6443_(LivingEntity.class,
                            player.m_20191_().m_82400_(CHAIN_RADIUS),
                            e -> e != player && e.m_6084_())
                    .stream().min(Comparator.comparingDouble(e -> e.m_20280_(player)));

            if (firstTarget.isPresent()) {
                // A fresh set per activation that records every struck entity, so the next-link
                // predicate never picks the same entity twice in one use.
                Set<LivingEntity> hit = new HashSet<>();
                LivingEntity current = firstTarget.get();
                float damage = BASE_DAMAGE;
                int chainCount = 0;

                // Ends when no unhit candidate lies within JUMP_RADIUS of the current target
                // (current becomes null) or after MAX_CHAIN hits.
                while (current != null && chainCount < MAX_CHAIN) {
                    hit.add(current);

                    // Damage for this link is applied before the next search, at the value reached
                    // after the previous decays.
                    current.m_6469_(player.m_269291_().m_269075_(player), damage);
                    spawnLightningAt(serverLevel, current);
                    level.m_5594_(null, current.m_20183_(),
                            SoundEvents.f_12090_, SoundSource.PLAYERS, 0.3F, 1.8F);

                    chainCount++;

                    // Search from the current entity so the chain moves through crowds
                    LivingEntity chainFrom = current;
                    // chainFrom is a copy that never changes, because the comparator lambda cannot
                    // capture current while current is reassigned below.
                    Optional<LivingEntity> next = level.m_6443_(LivingEntity.class,
                                    current.m_20191_().m_82400_(JUMP_RADIUS),
                                    e -> e != player && e.m_6084_() && !hit.contains(e))
                            .stream().min(Comparator.comparingDouble(e -> e.m_20280_(chainFrom)));

                    // The arc runs from the current target to the next, both raised by 1 on y, and
                    // is only drawn when a next target exists.
                    if (next.isPresent()) {
                        drawLightningArc(serverLevel,
                                current.m_20182_().m_82520_(0, 1, 0),
                                next.get().m_20182_().m_82520_(0, 1, 0));
                    }

                    current = next.orElse(null);
                    damage *= DAMAGE_DECAY;
                }

                level.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_12521_, SoundSource.PLAYERS, 0.5F, 1.5F);

                // chainCount is the number of entities actually struck, from 1 to MAX_CHAIN on
                // this branch.
                player.m_213846_(Component.m_237110_(
                        "ability.ikanos_weapons.lightning_whip.hit", chainCount));
            } else {
                player.m_213846_(Component.m_237115_("ability.ikanos_weapons.no_targets_5"));
            }

            // Set on both branches, so a use with no target still starts the full 2400 (20 × 120)
            // cooldown.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Emits 25 spread particles one unit above the entity's m_20186_() and a single particle two
     * units above.
     */
    private void spawnLightningAt(ServerLevel level, LivingEntity entity) {
        level.m_8767_(ParticleTypes.f_175830_,
                entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
                25, 0.3, 0.5, 0.3, 0.4);
        level.m_8767_(ParticleTypes.f_123747_,
                entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_(),
                1, 0, 0, 0, 0);
    }

    private void drawLightningArc(ServerLevel level,
                                  Vec3 from, Vec3 to) {
        // With 12 steps, t runs 0, 1/12 and so on up to 1, giving 13 points that include both
        // endpoints. Each coordinate gets a random offset in [-0.2, 0.2), which makes the line
        // jagged.
        int steps = 12;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            double x = from.f_82479_ + (to.f_82479_ - from.f_82479_) * t + (Math.random() - 0.5) * 0.4;
            double y = from.f_82480_ + (to.f_82480_ - from.f_82480_) * t + (Math.random() - 0.5) * 0.4;
            double z = from.f_82481_ + (to.f_82481_ - from.f_82481_) * t + (Math.random() - 0.5) * 0.4;
            level.m_8767_(ParticleTypes.f_175830_, x, y, z, 2, 0, 0, 0, 0.05);
            level.m_8767_(ParticleTypes.f_123810_, x, y, z, 1, 0, 0, 0, 0);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // Parent lines come first, then five translated keys, with the ability text split over two
        // keys.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.lightning_whip.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.lightning_whip.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.lightning_whip.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.lightning_whip.ability2"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.lightning_whip.cooldown"));
    }
}
