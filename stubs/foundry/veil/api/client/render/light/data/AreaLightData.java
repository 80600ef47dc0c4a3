// Stand-in for Veil's area light: holds the values.
package foundry.veil.api.client.render.light.data;

import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.joml.Vector3f;

public class AreaLightData {
    private final Vector3d position = new Vector3d();
    private final Quaternionf orientation = new Quaternionf();
    private final Vector3f color = new Vector3f(1.0F);
    private double width, height;
    private float brightness, distance, angle;
    private boolean occlusionEnabled;

    public void setBrightness(float brightness) { this.brightness = brightness; }
    public void setDistance(float distance) { this.distance = distance; }
    public void setAngle(float angle) { this.angle = angle; }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public void setColor(float red, float green, float blue) { color.set(red, green, blue); }
    public void setOcclusionEnabled(boolean occlusionEnabled) { this.occlusionEnabled = occlusionEnabled; }
    public Vector3d getPositionMutable() { return position; }
    public Quaternionf getOrientationMutable() { return orientation; }
    public float getBrightness() { return brightness; }
    public float getDistance() { return distance; }
    public float getAngle() { return angle; }
}
