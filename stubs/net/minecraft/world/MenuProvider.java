// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface MenuProvider extends MenuConstructor {
    Component m_5446_();
}
