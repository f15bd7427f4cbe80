// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.effect;

public class MobEffect {
    private final String descriptionId;

    public MobEffect(String name) {
        this.descriptionId = "effect.minecraft." + name;
    }

    public String getDescriptionId() {
        return descriptionId;
    }
}
