// Stand-in for Veil's light handle: valid while its renderer holds the light.
package foundry.veil.api.client.render.light.renderer;

import java.util.List;

public final class LightRenderHandle<T> {
    private final T lightData;
    private final List<LightRenderHandle<?>> held;

    LightRenderHandle(T lightData, List<LightRenderHandle<?>> held) {
        this.lightData = lightData;
        this.held = held;
    }

    public boolean isValid() { return held.contains(this); }
    public T getLightData() { return lightData; }

    /** Takes the light out of its renderer, which makes this handle invalid. */
    public void free() { held.remove(this); }
}
