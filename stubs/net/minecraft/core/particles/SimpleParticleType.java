// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
