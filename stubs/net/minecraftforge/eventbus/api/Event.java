// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraftforge.eventbus.api;

public class Event {
}
