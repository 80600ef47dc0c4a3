// Stand-in for the Veil rendering library's entry point: one renderer.
package foundry.veil.api.client.render;

public final class VeilRenderSystem {
    private static final VeilRenderer RENDERER = new VeilRenderer();

    public static VeilRenderer renderer() { return RENDERER; }
}
