// Stand-in for Fabric API's client lifecycle events: listeners, and a way for the game to fire them.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ClientLifecycleEvents {
    public static final Event CLIENT_STOPPING = new Event();

    public static final class Event {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        public void register(Consumer<Object> listener) { listeners.add(listener); }
        /**
         * Passes null, where Fabric API passes the client.
         */
        public void fire() { listeners.forEach(listener -> listener.accept(null)); }
    }
}
