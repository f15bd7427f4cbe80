/*
 * Defines a weapon whose use action returns early if the m_41519_(this) check holds. Otherwise,
 * when level.m_5776_() is false, it deals 5 damage to each living entity other than the user
 * inside the user's box grown by 5. Hits produce a 24-point particle ring, a sound and a count
 * message, while an empty search sends the shared no_targets_5 message instead. Either way the
 * cooldown starts afterwards.
 */
package com.jaltaren.item;

import java.util.List;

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

public class MorgensternItem extends SwordItem {

    /**
     * 1200 (20 × 60), set at the end of every activation, hit or miss.
     */
    private static final int ABILITY_COOLDOWN = 20 * 60;

    public MorgensternItem() {
        super(Tiers.IRON, 5, -3.2F, new Item.Properties().m_41487_(1).m_41503_(512));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // The user and any entity whose m_6084_() is false are left out, so the list may be
            // empty.
            List<LivingEntity> targets = level.m_6443_(LivingEntity.class,
                    player.m_20191_().m_82400_(5),
                    entity -> entity != player && entity.m_6084_());

            // Particles and sound only play when at least one target was found.
            if (!targets.isEmpty()) {
                for (LivingEntity target : targets) {
                    // Every target takes the same flat 5.0, with no falloff by position inside the
                    // box.
                    target.m_6469_(player.m_269291_().m_269075_(player), 5.0F);
                }

                spawnShockwaveParticles(level, player);
                level.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_11668_, SoundSource.PLAYERS, 0.6F, 1.4F);

                player.m_213846_(Component.m_237110_(
                        "ability.ikanos_weapons.morgenstern.hit", targets.size()));
            } else {
                player.m_213846_(Component.m_237115_("ability.ikanos_weapons.no_targets_5"));
            }

            // Runs for both branches, so a miss still costs the full cooldown.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Casts level to ServerLevel for each emit; it is only called from the !level.m_5776_() branch
     * of the use handler.
     */
    private void spawnShockwaveParticles(Level level, Player player) {
        double px = player.m_20185_();
        double py = player.m_20186_() + 1.0;
        double pz = player.m_20189_();
        for (int i = 0; i < 24; i++) {
            // Steps of π/12 (15°) over 24 points make one full circle of radius 2.5, one unit
            // above m_20186_(). Each point emits one particle of the first type and three of the
            // second.
            double angle = (Math.PI / 12) * i;
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123813_,
                    px + Math.cos(angle) * 2.5, py, pz + Math.sin(angle) * 2.5,
                    1, 0, 0, 0, 0.1);
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123797_,
                    px + Math.cos(angle) * 2.5, py, pz + Math.sin(angle) * 2.5,
                    3, 0.1, 0.1, 0.1, 0.2);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // Parent lines come first, then four translated keys in fixed order.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.morgenstern.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.morgenstern.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.morgenstern.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.morgenstern.cooldown"));
    }
}
