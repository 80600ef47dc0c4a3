// Stand-in for Fabric API's world render events.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    /**
     * Unlike Fabric API, only START exists.
     */
    public static final Event<Start> START =
            new Event<>(listeners -> context -> listeners.forEach(l -> l.onStart(context)));

    public interface Start {
        void onStart(WorldRenderContext context);
    }
}
