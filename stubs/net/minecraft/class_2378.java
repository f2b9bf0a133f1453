// Stand-in for Minecraft's Registry: keeps each registered value under its id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<String, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // A duplicate id overwrites here; Minecraft throws.
        registry.entries.put(key.value().toString(), value);
        return value;
    }

    public T get(String id) {
        return entries.get(id);
    }
}
