// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = 20.0F;

    /**
     * Always true, taking the full amount off health; the game's hurt also weighs armor, immunity
     * and invulnerability ticks.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
        return true;
    }

    /** Whether no solid block stands on the line between the two entities' eyes, 1.5 above their feet. */
    public boolean m_142582_(Entity other) {
        Vec3 eyes = m_20182_().m_82520_(0, 1.5, 0);
        Vec3 line = other.m_20182_().m_82520_(0, 1.5, 0).m_82546_(eyes);
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(line.m_82526_(line)) * 10));
        for (int i = 0; i <= steps; i++) {
            if (level().isSolidAt(eyes.m_82549_(line.m_82490_((double) i / steps)))) {
                return false;
            }
        }
        return true;
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6084_() {
        return health > 0.0F;
    }

    /**
     * Replaces any effect of that type, where the game may keep a stronger or longer one already
     * held.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }
}
