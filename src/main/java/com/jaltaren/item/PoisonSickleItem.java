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

/**
 * PoisonSickle: habilidade de envenenamento em área.
 * Ao usar: aplica Poison II em todas as entidades vivas num raio de 3.0 blocos por 5s cada, cooldown 60s.
 * Efeito visual: nuvem de partículas.
 */
public class PoisonSickleItem extends SwordItem {

    // Cooldown de 60 segundos (1200 ticks)
    private static final int ABILITY_COOLDOWN = 1200;

    // Raio afetado pela nuvem venenosa
    private static final double CLOUD_RADIUS = 3.0;

    public PoisonSickleItem() {
        super(Tiers.WOOD, 3, -2.0f, new Item.Properties().m_41487_(1).m_41503_(384));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // All of the ability runs only on the server side; the client gets the consume result
        // below without touching cooldowns, entities or particles.
        if (!level.m_5776_()) {
            // While the cooldown is active the use fails and nothing is applied, so repeated
            // clicks cannot stack effects.
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // Aplicar Poison II em todas as entidades num raio de 3 blocos
            List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class,
                    player.m_20191_().m_82400_(CLOUD_RADIUS),
                    e -> e != player && e.m_6084_());

            // Counts every entity the box returned, so the feedback number matches the targets in
            // the box, not a true 3.0 sphere.
            int poisoned = 0;
            for (LivingEntity entity : nearbyEntities) {
                // Amplifier is zero-based: 1 means level II, and 100 ticks at 20 ticks per second
                // is 5 seconds.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1)); // 5s = 100 ticks, amplifier 1 (Poison II)
                poisoned++;
            }

            // Efeito visual de nuvem
            spawnPoisonCloud((ServerLevel) level, player);

            // Som de envenenamento
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12436_,
                    SoundSource.PLAYERS, 0.8f, 0.7f);

            // Feedback
            if (poisoned > 0) {
                // The target count is passed as an argument so the translated text can show it.
                player.m_213846_(Component.m_237110_("ability.ikanos_weapons.poison_sickle.hit", poisoned));
            } else {
                player.m_213846_(Component.m_237115_("ability.ikanos_weapons.no_targets_3"));
            }

            // The cooldown starts even when nothing was hit, so a miss still costs the full 60
            // seconds.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        // On the server this returns success, on the client consume, matching the check on the
        // client side above.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Spawn de nuvem venenosa de partículas ao redor do jogador
     */
    private void spawnPoisonCloud(ServerLevel level, Player player) {
        double px = player.m_20185_();
        double py = player.m_20186_() + 0.5;
        double pz = player.m_20189_();

        // Três anéis de partículas, cada um mais largo e mais alto
        for (int layer = 0; layer < 3; layer++) {
            // Ring radii grow from a third of the cloud radius to the full radius: 1.0, 2.0 and
            // 3.0 blocks.
            double radius = CLOUD_RADIUS * (layer + 1) / 3.0;
            for (int i = 0; i < 20; i++) {
                // Twenty evenly spaced points per ring, about 18 degrees apart.
                double angle = (Math.PI * 2.0 / 20) * i;
                double x = px + Math.cos(angle) * radius;
                double y = py + layer * 0.5;
                double z = pz + Math.sin(angle) * radius;
                level.m_8767_(ParticleTypes.f_123806_,
                        x, y, z, 2, 0.1, 0.1, 0.1, 0.05);
            }
        }

        // Partículas acima do jogador
        level.m_8767_(ParticleTypes.f_123771_,
                px, py + 1.0, pz, 15, 0.5, 0.5, 0.5, 0.1);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poison_sickle.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poison_sickle.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poison_sickle.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poison_sickle.cooldown"));
    }
}
