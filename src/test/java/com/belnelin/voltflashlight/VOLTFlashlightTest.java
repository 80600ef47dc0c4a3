/*
 * Drives the mod through the example host by typed commands and checks what it prints and which
 * lights the Veil light renderer holds. The host starts once for the class, so flashlight state,
 * camera and lights carry over between tests, and each test first switches the flashlight off and
 * frees its lights. run captures everything printed while its commands execute.
 */
package com.belnelin.voltflashlight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belnelin.voltflashlight.client.ModSounds;
import com.belnelin.voltflashlight.client.VOLTFlashlightClient;
import example.Host;
import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_7923;
import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The mod as fabric.mod.json joins it, started once by the example host, as in the game. */
class VOLTFlashlightTest {
    /**
     * A float pitch of 1 prints as 1.0.
     */
    private static final String CLICK = "sound volt-flashlight:flashlight_click pitch 1.0\n";

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @BeforeEach
    void turnOffAndFreeTheLights() {
        // A press only takes effect on the next tick.
        if (VOLTFlashlightClient.isFlashlightEnabled()) {
            run("press", "tick");
        }
        // Leaving and drawing one frame frees every light at once, as the last test shows; join
        // restores player and world.
        run("leave", "frame", "join");
    }

    private static String run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for (String command : commands) {
            Host.run(command);
        }
        System.setOut(out);
        return printed.toString();
    }

    private static List<Object> lights() {
        return VeilRenderSystem.renderer().getLightRenderer().getLights();
    }

    private static AreaLightData light(int index) {
        return (AreaLightData) lights().get(index);
    }

    /**
     * Index 0 is the fill light and 1 the beam, as getLights lists them oldest first.
     */
    private static void assertLights(float fill, float beam, Vector3d position) {
        assertEquals(2, lights().size());
        assertEquals(fill, light(0).getBrightness());
        assertEquals(beam, light(1).getBrightness());
        assertEquals(position, light(0).getPositionMutable());
        assertEquals(position, light(1).getPositionMutable());
    }

    @Test
    void loadingRegistersTheClickSoundAndKeyG() {
        assertEquals(ModSounds.FLASHLIGHT_CLICK, class_7923.field_41172.get(VOLTFlashlight.id("flashlight_click")));
        assertTrue(Host.json("/assets/volt-flashlight/sounds.json").has("flashlight_click"));

        // Index 0 relies on G being the first binding registered.
        class_304 key = KeyBindingHelper.BINDINGS.get(0);
        assertEquals(GLFW.GLFW_KEY_G, key.keyCode);
        assertEquals("key.voltflashlight.flashlight", key.translationKey);
        assertTrue(Host.json("/assets/volt-flashlight/lang/en_us.json").has(key.translationKey));
    }

    @Test
    void eachPressTogglesAndClicks() {
        assertEquals(CLICK + "VOLT FLASHLIGHT: ON\n", run("press", "tick"));
        // Both presses queued before one tick are taken on that tick.
        assertEquals(CLICK + "VOLT FLASHLIGHT: OFF\n" + CLICK + "VOLT FLASHLIGHT: ON\n", run("press", "press", "tick"));
        assertEquals("", run("tick"));
        assertTrue(VOLTFlashlightClient.isFlashlightEnabled());
    }

    @Test
    void lightsFadeInFollowTheCameraAndAreFreedOnceFadedOut() {
        run("press", "tick", "move 1 2 3", "frame");
        // The first frame after switching on gives 0.08 of full brightness.
        assertLights(0.15F * 0.08F, 2.55F * 0.08F, new Vector3d(1, 2, 3));
        AreaLightData beam = light(1);
        assertEquals(18.0F, light(0).getDistance());
        assertEquals(32.0F, beam.getDistance());
        assertEquals(0.54F, beam.getAngle());

        // Thirteen frames in all reach full brightness; the move shows the lights follow the
        // camera.
        run("frame 11", "move 4 5 6", "frame");
        assertLights(0.15F, 2.55F, new Vector3d(4, 5, 6));
        // The beam object is kept, not replaced.
        assertEquals(beam, lights().get(1));
        assertEquals(new Quaternionf(), beam.getOrientationMutable());

        // Twelve frames after switching off the beam is still lit; the thirteenth frees both.
        run("press", "tick", "frame 12");
        assertTrue(lights().contains(beam) && beam.getBrightness() > 0.0F);
        run("frame");
        assertEquals(List.of(), lights());
    }

    @Test
    void noPlayerOrWorldFreesTheLightsAtOnceAndTheNextStartFadesFromZero() {
        run("move 7 8 9", "press", "tick", "frame 13", "leave", "frame");
        assertEquals(List.of(), lights());
        // The camera is still at 7 8 9, and the fade restarts from 0.08.
        run("join", "frame");
        assertLights(0.15F * 0.08F, 2.55F * 0.08F, new Vector3d(7, 8, 9));
    }
}
