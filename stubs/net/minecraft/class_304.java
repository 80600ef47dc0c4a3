// Stand-in for the game's key binding: counts presses of its key.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int keyCode;
    private int presses;

    public class_304(String translationKey, int keyCode, String category) {
        this.translationKey = translationKey;
        this.keyCode = keyCode;
    }

    /** The keyboard's part: one press of the key. */
    public void press() { presses++; }

    /** Takes one queued press and says whether there was one. */
    public boolean method_1436() {
        if (presses == 0) { return false; }
        presses--;
        return true;
    }
}
