/*
 * Defines a weapon whose use action returns early if player.m_36335_().m_41519_(this) is true.
 * Otherwise, when level.m_5776_() is false, it applies four timed effects to the user, calls
 * spawnRageParticles, plays a sound, sends a translated message and starts a cooldown. The tooltip
 * override appends five translated lines after the parent's lines.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BerserkerAxeItem extends SwordItem {

    /**
     * 1200 (20 × 60), passed to m_41524_ after each activation that gets past the check in the use
     * handler.
     */
    private static final int ABILITY_COOLDOWN = 20 * 60;
    /**
     * 120 (20 × 6), the duration given to all four effects applied on use.
     */
    private static final int RAGE_DURATION = 20 * 6;

    public BerserkerAxeItem() {
        super(Tiers.IRON, 4, -3.0F, new Item.Properties().m_41487_(1).m_41503_(600));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.m_5776_()) {
            // Exits before any effect, particle, sound or cooldown reset, so a use while this
            // check holds changes nothing.
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // The first three effects use amplifier 1 and the fourth uses amplifier 0, all lasting
            // RAGE_DURATION.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, RAGE_DURATION, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, RAGE_DURATION, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, RAGE_DURATION, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, RAGE_DURATION, 0));

            // spawnRageParticles takes a ServerLevel for m_8767_, so it is only reached from
            // inside this !level.m_5776_() branch.
            spawnRageParticles((ServerLevel) level, player);
            level.m_5594_(null, player.m_20183_(),
                    SoundEvents.f_12363_, SoundSource.PLAYERS, 0.9F, 1.1F);

            player.m_213846_(Component.m_237115_("ability.ikanos_weapons.berserker_axe.activated"));
            // The cooldown is set last, so it starts only on an activation that got past the early
            // return above.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Emits 30 random points in a column around the player plus a 16-point ring. All positions are
     * offsets from m_20185_(), m_20186_() + 1.0 and m_20189_().
     */
    private void spawnRageParticles(ServerLevel level, Player player) {
        double px = player.m_20185_();
        double py = player.m_20186_() + 1.0;
        double pz = player.m_20189_();

        for (int i = 0; i < 30; i++) {
            // dx and dz fall in [-0.75, 0.75) and dy falls in [0, 2.5). The second particle reuses
            // dx and dz at half the height offset; for example, dy = 2.0 puts it 1.0 above py.
            double dx = (Math.random() - 0.5) * 1.5;
            double dy = Math.random() * 2.5;
            double dz = (Math.random() - 0.5) * 1.5;
            level.m_8767_(ParticleTypes.f_123744_,
                    px + dx, py + dy, pz + dz, 1, 0, 0.05, 0, 0.05);
            level.m_8767_(ParticleTypes.f_123756_,
                    px + dx, py + dy * 0.5, pz + dz, 1, 0, 0, 0, 0);
        }

        for (int i = 0; i < 16; i++) {
            // Steps of π/8 (22.5°) over 16 points cover one full circle of radius 1.2 at height
            // py, with 3 particles emitted per point.
            double angle = (Math.PI / 8) * i;
            level.m_8767_(ParticleTypes.f_123797_,
                    px + Math.cos(angle) * 1.2, py, pz + Math.sin(angle) * 1.2,
                    3, 0.1, 0.1, 0.1, 0.3);
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // Parent lines come first, then the five translated keys in this fixed order.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.berserker_axe.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.berserker_axe.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.berserker_axe.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.berserker_axe.cost"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.berserker_axe.cooldown"));
    }
}
