// Example host, not the game: plays Fabric Loader and the game for the mod. It runs the entrypoints
// named in fabric.mod.json, then ticks and frames from typed commands.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import java.io.InputStreamReader;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import org.lwjgl.glfw.GLFW;

public final class Host {
    private static final class_4184 CAMERA = new class_4184();
    private static class_310 client;

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            run(in.nextLine());
        }
    }

    public static void start() throws Exception {
        client = new class_310();
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        // Each entry must be a plain class name with a no-argument constructor; Fabric Loader also
        // accepts entry objects with an adapter.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        // Unlike the game, which starts with no world loaded, the host joins at once.
        run("join");
    }

    public static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "press" -> KeyBindingHelper.BINDINGS.stream()
                        .filter(binding -> binding.keyCode == GLFW.GLFW_KEY_G).forEach(binding -> binding.press());
                case "tick" -> {
                    for (int i = times(words); i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    }
                }
                case "frame" -> {
                    for (int i = times(words); i > 0; i--) {
                        WorldRenderEvents.START.invoker().onStart(() -> CAMERA);
                    }
                    for (Object data : VeilRenderSystem.renderer().getLightRenderer().getLights()) {
                        AreaLightData light = (AreaLightData) data;
                        System.out.printf("light brightness %.4f distance %.1f angle %.2f position %s orientation %s%n",
                                light.getBrightness(), light.getDistance(), light.getAngle(),
                                light.getPositionMutable(), light.getOrientationMutable());
                    }
                }
                case "look" -> CAMERA.setRotation(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                case "move" -> CAMERA.setPosition(new class_243(Double.parseDouble(words[1]),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                case "leave" -> client.field_1724 = client.field_1687 = null;
                // The game keeps player and world objects in these fields; this host only sets a
                // string or null.
                case "join" -> client.field_1724 = client.field_1687 = "present";
                default -> throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("commands: press, tick [n], frame [n], look YAW PITCH, move X Y Z, leave, join");
        }
    }

    private static int times(String[] words) { return words.length > 1 ? Integer.parseInt(words[1]) : 1; }
}
