package com.jaltaren.item;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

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

/**
 * ShadowSickle: ataque de teleporte.
 * Ao usar: teleporta o jogador atrás da entidade mais próxima no cone de visão (12 blocos) e causa 8 de dano.
 * Cooldown: 60s (1200 ticks).
 */
public class ShadowSickleItem extends SwordItem {

    // Cooldown de 60 segundos (1200 ticks)
    private static final int ABILITY_COOLDOWN = 1200;

    // Distância máxima para procurar alvos
    private static final double SEARCH_RANGE = 12.0;

    public ShadowSickleItem() {
        super(Tiers.WOOD, 1, -1.6f, new Item.Properties().m_41487_(1).m_41503_(320));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Search, teleport and damage run only on the server.
        if (!level.m_5776_()) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            Vec3 look = player.m_20154_();

            // Busca o alvo mais próximo dentro do cone de visão
            Optional<LivingEntity> target = level.m_6443_(LivingEntity.class,
                    player.m_20191_().m_82400_(SEARCH_RANGE), e -> e != player && e.m_6084_())
                    .stream()
                    .filter(e -> {
                        // Direction to the entity is normalized so the dot product with the look
                        // vector is the cosine of the angle between them.
                        Vec3 toEntity = e.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                        // A cosine above 0.7 keeps targets within roughly 45 degrees of where the
                        // player is looking, and only one the player can see is taken.
                        return toEntity.m_82526_(look) > 0.7 && player.m_142582_(e); // dentro do cone de visão
                    })
                    .min(Comparator.comparingDouble(e -> e.m_20280_(player)));

            // The cone filter works on the 12-block box, so corners of the box can reach a bit
            // beyond 12 blocks; among those, the closest one is picked.
            if (target.isPresent()) {
                LivingEntity t = target.get();

                // Teleportar ATRÁS do inimigo
                Vec3 behind = t.m_20182_().m_82546_(t.m_20154_().m_82490_(2.0)).m_82520_(0, 0.1, 0);
                // The teleport happens before the hit, so the sound and particles below play at
                // the new position.
                player.m_6021_(behind.f_82479_, behind.f_82480_, behind.f_82481_);

                // Ataque após teleporte
                t.m_6469_(player.m_269291_().m_269075_(player), 8.0f);

                // Partículas de sombra no jogador e no alvo
                spawnShadowParticles((ServerLevel) level, player);
                spawnShadowParticles((ServerLevel) level, t);

                // Som de teleporte
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_,
                        SoundSource.PLAYERS, 0.8f, 1.2f);

                player.m_213846_(Component.m_237115_("ability.ikanos_weapons.shadow_sickle.hit"));
            } else {
                player.m_213846_(Component.m_237115_("ability.ikanos_weapons.no_target_los"));
            }

            // The cooldown is set even when no target was found, so a miss costs the full 60
            // seconds.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        // Success on the server, consume on the client.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Spawn de partículas de sombra ao redor da entidade
     */
    private void spawnShadowParticles(ServerLevel level, LivingEntity entity) {
        level.m_8767_(ParticleTypes.f_123760_,
                entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
                30, 0.5, 0.8, 0.5, 0.3);
        level.m_8767_(ParticleTypes.f_123762_,
                entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
                15, 0.3, 0.5, 0.3, 0.05);
        level.m_8767_(ParticleTypes.f_123765_,
                entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(),
                10, 0.3, 0.3, 0.3, 0.1);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.shadow_sickle.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.shadow_sickle.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.shadow_sickle.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.shadow_sickle.ability2"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.shadow_sickle.cooldown"));
    }
}
