// Stand-in for Minecraft's NbtCompound: named ints.
package net.minecraft;

import java.util.Optional;
import java.util.TreeMap;

public class class_2487 extends TreeMap<String, Integer> {
    public void method_10569(String key, int value) {
        put(key, value);
    }

    public Optional<Integer> method_10550(String key) {
        return Optional.ofNullable(get(key));
    }
}
