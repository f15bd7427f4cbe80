// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD(0.0F),
    IRON(2.0F);

    private final float attackDamageBonus;

    Tiers(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }
}
