// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: keeps a line for each blit and string, for the host to read. */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }

    public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        drawn.add("text \"" + text.m_6111_() + "\" at " + x + "," + y);
        // Fixed 6 per character; Minecraft measures with the font.
        return x + text.m_6111_().length() * 6;
    }
}
