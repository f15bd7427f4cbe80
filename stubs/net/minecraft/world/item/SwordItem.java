// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float attackDamage;
    private final float attackSpeedModifier;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        this.attackSpeedModifier = attackSpeedModifier;
    }

    /** The bonus over a bare hand's 1 damage, as the tooltip's attribute line adds it. */
    public float getDamage() {
        return attackDamage;
    }

    /** The change to a bare hand's 4 attacks a second. */
    public float getAttackSpeedModifier() {
        return attackSpeedModifier;
    }
}
