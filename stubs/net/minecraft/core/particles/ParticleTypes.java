// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(); // flame
    public static final SimpleParticleType f_123747_ = new SimpleParticleType(); // flash
    public static final SimpleParticleType f_123756_ = new SimpleParticleType(); // lava
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(); // portal
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(); // smoke
    public static final SimpleParticleType f_123765_ = new SimpleParticleType(); // squid ink
    public static final SimpleParticleType f_123769_ = new SimpleParticleType(); // splash
    public static final SimpleParticleType f_123771_ = new SimpleParticleType(); // witch
    public static final SimpleParticleType f_123772_ = new SimpleParticleType(); // bubble pop
    public static final SimpleParticleType f_123797_ = new SimpleParticleType(); // crit
    public static final SimpleParticleType f_123806_ = new SimpleParticleType(); // effect
    public static final SimpleParticleType f_123810_ = new SimpleParticleType(); // end rod
    public static final SimpleParticleType f_123813_ = new SimpleParticleType(); // explosion
    public static final SimpleParticleType f_175830_ = new SimpleParticleType(); // electric spark
    public static final SimpleParticleType f_235900_ = new SimpleParticleType(); // sculk charge pop
    public static final SimpleParticleType f_235902_ = new SimpleParticleType(); // sonic boom
}
