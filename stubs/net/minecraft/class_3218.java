// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public int method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        show("particle " + particle + " x" + count, x, y, z);
        // Minecraft returns how many players the particles were sent to, not count.
        return count;
    }
}
