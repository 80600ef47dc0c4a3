// Stand-in for the game client: one instance that the host creates; player and world may be null.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public Object field_1724;
    public Object field_1687;
    private final class_1144 soundManager = new class_1144();

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
}
