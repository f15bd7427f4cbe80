// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
