// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new ModEventBus();

    public static FMLJavaModLoadingContext get() {
        return CONTEXT;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    private static class ModEventBus implements IEventBus {
        private final List<Consumer<Event>> listeners = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> listener) {
            listeners.add((Consumer<Event>) listener);
        }

        /**
         * Gives the event to each listener of its type. A listener's type is known only when it is
         * handed an event: one of another type fails its cast before its body runs, in this method's frame.
         */
        @Override
        public boolean post(Event event) {
            for (Consumer<Event> listener : listeners) {
                try {
                    listener.accept(event);
                } catch (ClassCastException e) {
                    if (!e.getStackTrace()[0].getClassName().equals(ModEventBus.class.getName())) {
                        throw e;
                    }
                }
            }
            // Always false; the real bus returns true when a cancelable event was cancelled.
            return false;
        }
    }
}
