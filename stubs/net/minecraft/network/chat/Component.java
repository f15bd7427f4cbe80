// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.network.chat;

public interface Component {
    String m_6111_();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, null);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, null, args);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(null, text);
    }
}
