// Stand-in for Minecraft's RegistryWrapper and its WrapperLookup, which the stand-in host passes as null.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
