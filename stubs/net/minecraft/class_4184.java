// Stand-in for the game's camera: the host sets its position and rotation; it holds its look vector.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4184 {
    private class_243 position = new class_243(0, 0, 0);
    private final Quaternionf rotation = new Quaternionf();
    private final Vector3f look = new Vector3f(0.0F, 0.0F, 1.0F);

    public void setPosition(class_243 position) { this.position = position; }

    /** Yaw 0 faces +z; a positive pitch looks down, both in degrees. */
    public void setRotation(float yaw, float pitch) {
        rotation.rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), 0.0F)
                .transform(look.set(0.0F, 0.0F, 1.0F));
    }

    public class_243 method_19326() { return position; }
    public Vector3f method_19335() { return look; }
    public Vector3f method_19336() { return rotation.transform(new Vector3f(0.0F, 1.0F, 0.0F)); }
}
