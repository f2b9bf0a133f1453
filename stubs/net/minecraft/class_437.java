// Stand-in for Minecraft's Screen: only whether Shift is held, which the host sets.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() {
        return shiftDown;
    }
}
