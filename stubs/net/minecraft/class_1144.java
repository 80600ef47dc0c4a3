// Stand-in for the game's sound manager, a device: prints the sound and pitch it is asked to play.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1113 sound) {
        System.out.println("sound " + sound.sound().id() + " pitch " + sound.pitch());
    }
}
