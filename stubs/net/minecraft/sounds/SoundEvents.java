// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.sounds;

/**
 * Bare SoundEvents with no id, unlike the game's registered sounds.
 */
public class SoundEvents {
    public static final SoundEvent f_11668_ = new SoundEvent();
    public static final SoundEvent f_11699_ = new SoundEvent();
    public static final SoundEvent f_11852_ = new SoundEvent();
    public static final SoundEvent f_12090_ = new SoundEvent();
    public static final SoundEvent f_12363_ = new SoundEvent();
    public static final SoundEvent f_12436_ = new SoundEvent();
    public static final SoundEvent f_12521_ = new SoundEvent();
    public static final SoundEvent f_12540_ = new SoundEvent();
    public static final SoundEvent f_215771_ = new SoundEvent();
}
