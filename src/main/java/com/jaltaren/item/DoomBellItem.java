/*
 * Defines a weapon whose use action returns early if the m_41519_(this) check holds. Otherwise,
 * when level.m_5776_() is false, it applies four timed effects to each living entity other than
 * the user inside the user's box grown by 5. It then draws concentric particle rings, plays two
 * sounds, reports the number of entities affected and starts a cooldown. It deals no damage
 * itself, and it sends the same count message even when nothing was found.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DoomBellItem extends SwordItem {

    /**
     * 1800 (20 × 90), passed to m_41524_ at the end of each activation.
     */
    private static final int ABILITY_COOLDOWN = 20 * 90;
    /**
     * 100 (20 × 5), the duration of every effect placed on each target.
     */
    private static final int STUN_DURATION = 20 * 5;

    public DoomBellItem() {
        super(Tiers.IRON, 5, -3.5F, new Item.Properties().m_41487_(1).m_41503_(700));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // Candidates are LivingEntity instances in player.m_20191_() grown by 5 through
            // m_82400_. The user and any entity whose m_6084_() is false are excluded, and the
            // list may be empty.
            List<LivingEntity> targets = level.m_6443_(LivingEntity.class,
                    player.m_20191_().m_82400_(5),
                    entity -> entity != player && entity.m_6084_());

            for (LivingEntity target : targets) {
                // Amplifiers are 1, 1, 0 and 0 in order, all lasting STUN_DURATION.
                target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, STUN_DURATION, 1));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, STUN_DURATION, 1));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, STUN_DURATION, 0));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, STUN_DURATION, 0));
            }

            // Spawn massive bell toll particles
            ServerLevel serverLevel = (ServerLevel) level;
            // Five rings of radius 1 through 5, each with 20 points 18° apart (2π/20), all one
            // unit above m_20186_(). That gives 100 particles here plus one more at the centre
            // below.
            for (int ring = 1; ring <= 5; ring++) {
                for (int i = 0; i < 20; i++) {
                    double angle = (2 * Math.PI / 20) * i;
                    serverLevel.m_8767_(ParticleTypes.f_235900_,
                            player.m_20185_() + Math.cos(angle) * ring,
                            player.m_20186_() + 1,
                            player.m_20189_() + Math.sin(angle) * ring,
                            1, 0, 0.1, 0, 0.05);
                }
            }
            serverLevel.m_8767_(ParticleTypes.f_235902_,
                    player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                    1, 0, 0, 0, 0);

            // Heavy metal bell sound
            level.m_5594_(null, player.m_20183_(),
                    SoundEvents.f_11699_, SoundSource.PLAYERS, 2.0F, 0.5F);
            // A second sound at the same position, at 0.6 volume and 0.8 pitch, layered over the
            // first at 2.0 and 0.5.
            level.m_5594_(null, player.m_20183_(),
                    SoundEvents.f_215771_, SoundSource.PLAYERS, 0.6F, 0.8F);

            // targets.size() fills the message argument, so an empty search reports 0 instead of
            // using a separate no-target message.
            player.m_213846_(Component.m_237110_("ability.ikanos_weapons.doom_bell.hit", targets.size()));
            // Runs whether or not any target was found, so every activation costs the full
            // cooldown.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.doom_bell.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.doom_bell.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.doom_bell.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.doom_bell.effects"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.doom_bell.cooldown"));
    }
}
