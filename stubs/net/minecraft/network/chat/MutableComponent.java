// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.Gson;

/** A translation key with its arguments, or a literal text. */
public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> ENGLISH = new HashMap<>();
    @Nullable private final String key;
    @Nullable private final String literal;
    private final Object[] args;

    MutableComponent(@Nullable String key, @Nullable String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    /**
     * The English text from assets/<namespace>/lang/en_us.json, the namespace being the key's second
     * part (minecraft for a two-part key), with the arguments put in; the key itself where there is no entry.
     */
    @Override
    public String m_6111_() {
        if (literal != null) {
            return literal;
        }
        String[] parts = key.split("\\.");
        // Looks in this one namespace's file only; Minecraft merges every loaded lang file, so
        // there a key is found whichever file defines it.
        String template = english(parts.length > 2 ? parts[1] : "minecraft").get(key);
        if (template == null) {
            return key;
        }
        return String.format(template, Arrays.stream(args).map(a -> a instanceof Component c ? c.m_6111_() : a).toArray());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> english(String namespace) {
        return ENGLISH.computeIfAbsent(namespace, ns -> {
            InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            if (in == null) {
                return Map.of();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Map.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
