// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.core;

import java.util.ArrayList;

/**
 * Accepts null, unlike Minecraft's, which rejects it.
 */
public class NonNullList<E> extends ArrayList<E> {
}
