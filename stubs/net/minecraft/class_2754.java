// Stand-in for Minecraft's EnumProperty.
package net.minecraft;

public record class_2754<T>(String name, Class<T> type) {
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type);
    }
}
