/*
 * Keeps two Veil area lights on the camera, a dim fill and a brighter angled beam, and fades them
 * in and out. The client initializer calls render at the start of each world render. Each call
 * steps transition toward 1 or 0 by 0.08 and eases a shared orientation toward the camera's view.
 * It then updates each live handle in place or adds a new light. remove frees both handles and
 * resets the fade and the smoothing, so the next render starts dark with an unsmoothed
 * orientation.
 */
package com.belnelin.voltflashlight.client;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public final class FlashlightRenderer {

    private final class_310 minecraft;

    /**
     * Null until render first adds the light, and again after remove; a handle that is set but no
     * longer valid is replaced by a new light on the next render.
     */
    private LightRenderHandle<AreaLightData> fillHandle;
    private LightRenderHandle<AreaLightData> beamHandle;

    /**
     * Mutated in place every frame and copied into both lights, so fill and beam always share one
     * orientation.
     */
    private final Quaternionf smoothOrientation =
            new Quaternionf();

    /**
     * While false, the next render snaps smoothOrientation to the target instead of easing from a
     * stale value.
     */
    private boolean orientationInitialized = false;

    /**
     * Fade level kept in [0, 1] and scaled into both brightnesses; at 0.08 per call a full fade
     * takes about 13 calls, since 12 × 0.08 = 0.96 and the 13th step clamps.
     */
    private float transition = 0.0F;
    private static final float TRANSITION_SPEED = 0.08F;

    public FlashlightRenderer() {
        this.minecraft = class_310.method_1551();
    }

    public void render(class_4184 camera) {

        // If either field is null, any lights are freed and the fade is reset, so nothing lingers
        // in the light renderer.
        if (minecraft.field_1724 == null || minecraft.field_1687 == null) {
            remove();
            return;
        }

        boolean enabled =
                VOLTFlashlightClient.isFlashlightEnabled();

        if (enabled) {

            transition = Math.min(
                    1.0F,
                    transition + TRANSITION_SPEED
            );

        } else {

            transition = Math.max(
                    0.0F,
                    transition - TRANSITION_SPEED
            );
        }

        // Lights are freed only once a fade-out reaches 0; switching off midway through a fade-in
        // fades down from the current value.
        if (!enabled && transition <= 0.0F) {
            remove();
            return;
        }

        class_243 cameraPosition =
                camera.method_19326();

        // JOML lookAlong with the negated method_19335 vector and method_19336 as up; mul into a
        // new Vector3f leaves the camera's own vector unchanged.
        Quaternionf targetOrientation =
                new Quaternionf()
                        .lookAlong(
                                camera.method_19335().mul(-1.0F, new Vector3f()),
                                camera.method_19336()
                        );

        if (!orientationInitialized) {

            smoothOrientation.set(targetOrientation);
            orientationInitialized = true;

        } else {

            // Each frame covers 35% of the remaining rotation, so after a sudden turn about 0.65³
            // ≈ 27% of it is still left three frames later.
            smoothOrientation.slerp(
                    targetOrientation,
                    0.35F
            );
        }

        // On an existing handle only brightness, position and orientation are rewritten; distance,
        // color and occlusion keep their creation values.
        if (
                fillHandle != null &&
                        fillHandle.isValid()
        ) {

            AreaLightData light =
                    fillHandle.getLightData();

            // At full transition the fill light gets 0.15, against 2.55 for the beam.
            light.setBrightness(
                    0.15F * transition
            );

            light.getPositionMutable().set(
                    cameraPosition.field_1352,
                    cameraPosition.field_1351,
                    cameraPosition.field_1350
            );

            light.getOrientationMutable()
                    .set(smoothOrientation);

        } else {

            // Built on first use or after the old handle became invalid, already using this
            // frame's stepped transition.
            AreaLightData light =
                    new AreaLightData();

            light.setBrightness(
                    0.15F * transition
            );

            light.setDistance(18.0F);
            light.setSize(0.0D, 0.0D);

            light.setColor(0.88F, 0.89F, 0.91F);

            light.setOcclusionEnabled(true);

            light.getPositionMutable().set(
                    cameraPosition.field_1352,
                    cameraPosition.field_1351,
                    cameraPosition.field_1350
            );

            light.getOrientationMutable()
                    .set(smoothOrientation);

            fillHandle =
                    VeilRenderSystem.renderer()
                            .getLightRenderer()
                            .addLight(light);
        }

        if (
                beamHandle != null &&
                        beamHandle.isValid()
        ) {

            AreaLightData light =
                    beamHandle.getLightData();

            // At transition 0.5 this gives 1.275, while the fill gives 0.075.
            light.setBrightness(
                    2.55F * transition
            );

            light.getPositionMutable().set(
                    cameraPosition.field_1352,
                    cameraPosition.field_1351,
                    cameraPosition.field_1350
            );

            light.getOrientationMutable()
                    .set(smoothOrientation);

        } else {

            AreaLightData light =
                    new AreaLightData();

            light.setBrightness(
                    2.55F * transition
            );

            // smaller angle = tighter beam
            light.setAngle(0.54F);

            // The beam reaches 32, against 18 for the fill.
            light.setDistance(32.0F);
            light.setSize(0.0D, 0.0D);

            light.setColor(0.88F, 0.89F, 0.91F);

            light.setOcclusionEnabled(true);

            light.getPositionMutable().set(
                    cameraPosition.field_1352,
                    cameraPosition.field_1351,
                    cameraPosition.field_1350
            );

            light.getOrientationMutable()
                    .set(smoothOrientation);

            // This handle is owned here until remove frees it.
            beamHandle =
                    VeilRenderSystem.renderer()
                            .getLightRenderer()
                            .addLight(light);
        }
    }

    /**
     * Frees only handles that are still valid, then nulls both so render adds fresh lights; with
     * both already null it only resets the fade and the smoothing flag.
     */
    public void remove() {

        if (fillHandle != null) {

            if (fillHandle.isValid()) {
                fillHandle.free();
            }

            fillHandle = null;
        }

        if (beamHandle != null) {

            if (beamHandle.isValid()) {
                beamHandle.free();
            }

            beamHandle = null;
        }

        transition = 0.0F;
        orientationInitialized = false;
    }
}
