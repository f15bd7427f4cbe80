// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.client.gui;

public class Font {
}
