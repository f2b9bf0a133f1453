// Stand-in for Minecraft's DataComponentTypes: each field is a component type.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_4174> field_50075 = new class_9334<>();
}
