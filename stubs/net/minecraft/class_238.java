// Stand-in for Minecraft's Box.
package net.minecraft;

/**
 * Axis-aligned box; method_1014 grows all six sides equally.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_2338 pos) {
        this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public class_238 method_1014(double amount) {
        return new class_238(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
    }

    boolean contains(class_1309 e) {
        return e.x >= minX && e.x < maxX && e.y >= minY && e.y < maxY && e.z >= minZ && e.z < maxZ;
    }
}
