// Stand-in for Veil's light renderer: keeps the lights added, so the host can show them.
package foundry.veil.api.client.render.light.renderer;

import java.util.ArrayList;
import java.util.List;

public final class LightRenderer {
    private final List<LightRenderHandle<?>> handles = new ArrayList<>();

    public <T> LightRenderHandle<T> addLight(T light) {
        LightRenderHandle<T> handle = new LightRenderHandle<>(light, handles);
        handles.add(handle);
        return handle;
    }

    /** The data of the lights held, oldest first. */
    public List<Object> getLights() {
        return handles.stream().<Object>map(LightRenderHandle::getLightData).toList();
    }
}
