/*
 * Client entry point that ties a toggle key to a static on/off flag and drives the renderer.
 * onInitializeClient creates the single FlashlightRenderer and registers the G binding. It then
 * hooks a tick callback that flips the flag and a world-render-start callback that passes the
 * camera to render. The renderer reads the flag back through isFlashlightEnabled, so that static
 * field is their only link.
 */
package com.belnelin.voltflashlight.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1109;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public final class VOLTFlashlightClient implements ClientModInitializer {

    private static final String KEY_CATEGORY = "key.category.voltflashlight";

    private static class_304 flashlightKey;
    private static FlashlightRenderer flashlightRenderer;

    private static boolean flashlightEnabled = false;

    @Override
    public void onInitializeClient() {

        // Reading this static field forces ModSounds to initialize, which registers the sound
        // before any tick can play it.
        ModSounds.FLASHLIGHT_CLICK_ID.toString();

        flashlightRenderer = new FlashlightRenderer();

        flashlightKey =
                KeyBindingHelper.registerKeyBinding(
                        new class_304(
                                "key.voltflashlight.flashlight",
                                GLFW.GLFW_KEY_G,
                                KEY_CATEGORY
                        )
                );

        ClientTickEvents.END_CLIENT_TICK.register(
                VOLTFlashlightClient::onClientTick
        );

        WorldRenderEvents.START.register(context ->
                flashlightRenderer.render(context.camera())
        );
    }

    private static void onClientTick(class_310 client) {
        // Loops while method_1436 returns true, toggling and clicking once per true result; an
        // even count within one tick leaves the flag where it started.
        while (flashlightKey.method_1436()) {
            flashlightEnabled = !flashlightEnabled;
            client.method_1483().method_4873(
                class_1109.method_4758(ModSounds.FLASHLIGHT_CLICK, 1.0F)
            );

            System.out.println(
                    "VOLT FLASHLIGHT: " +
                            (flashlightEnabled ? "ON" : "OFF")
            );
        }
    }

    public static boolean isFlashlightEnabled() {
        return flashlightEnabled;
    }
}
