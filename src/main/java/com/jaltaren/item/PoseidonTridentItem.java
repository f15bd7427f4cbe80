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
import net.minecraft.world.phys.Vec3;

/**
 * PoseidonTrident: ataque em área.
 * Ao usar: empurra todas as entidades vivas num raio de 5 blocos com força 2.5, dá 3 dano.
 * Cooldown: 30s (600 ticks).
 */
public class PoseidonTridentItem extends SwordItem {

    // Cooldown de 30 segundos (600 ticks) para ataque em área
    private static final int ABILITY_COOLDOWN = 600;

    // Força de empurrão aplicada aos inimigos
    private static final double PUSH_STRENGTH = 2.5;

    // Recuo do jogador ao usar a habilidade
    private static final double SELF_PUSH = -1.8;

    public PoseidonTridentItem() {
        super(Tiers.IRON, 3, -2.4f, new Item.Properties().m_41487_(1).m_41503_(450));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Pushing, damage and cooldown happen only on the server; the client just returns the
        // result below.
        if (!level.m_5776_()) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // Efeito de onda de água — empurra todas as entidades num raio de 5 blocos
            Vec3 lookDir = player.m_20154_();

            // Empurrar entidades ao redor
            List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class,
                    player.m_20191_().m_82400_(5.0),
                    e -> e != player && e.m_6084_());

            // Counts every living entity in the 5-block box, including ones whose damage was
            // blocked.
            int pushed = 0;
            for (LivingEntity entity : nearbyEntities) {
                // Calcular direção do empurrão baseada na posição do jogador e da entidade
                Vec3 pushDir = entity.m_20182_()
                        .m_82546_(player.m_20182_())
                        .m_82541_();

                // Only the horizontal direction is scaled; vertical speed is fixed so the lift
                // does not depend on height difference.
                entity.m_20334_(
                        pushDir.f_82479_ * PUSH_STRENGTH,
                        0.6, // pequeno pulo para cima
                        pushDir.f_82481_ * PUSH_STRENGTH
                );

                // Dano de 3 a cada entidade empurrada
                entity.m_6469_(player.m_269291_().m_269075_(player), 3.0f);

                // Sincroniza o movimento com o cliente
                entity.f_19864_ = true;
                pushed++;
            }

            // Empurrar o jogador para trás (efeito de recuo)
            Vec3 backward = lookDir.m_82490_(-1).m_82542_(1, 0, 1).m_82541_();
            // SELF_PUSH is negative, so its absolute value is used; the direction already points
            // backward.
            player.m_20334_(
                    backward.f_82479_ * Math.abs(SELF_PUSH),
                    0.45,
                    backward.f_82481_ * Math.abs(SELF_PUSH)
            );
            // Marked like the targets so the player's client applies the recoil.
            player.f_19864_ = true;

            // Efeito de partículas de onda
            spawnWaveParticles((ServerLevel) level, player, lookDir);

            // Som de ataque aquático
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12521_,
                    SoundSource.PLAYERS, 0.7f, 1.3f);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12540_,
                    SoundSource.PLAYERS, 1.0f, 0.8f);

            player.m_213846_(Component.m_237110_("ability.ikanos_weapons.poseidon_trident.hit", pushed));
            // The cooldown applies even when no entity was pushed.
            player.m_36335_().m_41524_(this, ABILITY_COOLDOWN);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Spawn de partículas de onda d'água ao atacar
     */
    private void spawnWaveParticles(ServerLevel level, Player player, Vec3 look) {
        double px = player.m_20185_();
        double py = player.m_20186_() + 0.5;
        double pz = player.m_20189_();

        // Onda frontal que se alarga com a distância
        for (int dist = 1; dist <= 5; dist++) {
            // Each row has 2·dist+1 points, so the wave widens from 3 points at 1 block to 11 at 5
            // blocks.
            for (int spread = -dist; spread <= dist; spread++) {
                // Perpendicular to the look direction in the horizontal plane, used to fan the
                // wave sideways.
                Vec3 right = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82541_();
                Vec3 pos = new Vec3(px, py, pz)
                        .m_82549_(look.m_82490_(dist))
                        .m_82549_(right.m_82490_(spread * 0.6));

                level.m_8767_(ParticleTypes.f_123769_,
                        pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.1, 0.3, 0.1, 0.2);
                level.m_8767_(ParticleTypes.f_123772_,
                        pos.f_82479_, pos.f_82480_ + 0.5, pos.f_82481_, 2, 0.1, 0.1, 0.1, 0.1);
            }
        }

        // Partículas ao redor do jogador
        level.m_8767_(ParticleTypes.f_175830_,
                px, py + 1.0, pz, 20, 0.5, 0.5, 0.5, 0.3);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poseidon_trident.damage"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poseidon_trident.speed"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poseidon_trident.ability"));
        tooltip.add(Component.m_237115_("tooltip.ikanos_weapons.poseidon_trident.cooldown"));
    }
}
