// Stand-in for Minecraft's Text: a literal or a translation key, shown through the loaded language.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String literal;
    private final String key;
    protected final List<class_124> formatting = new ArrayList<>();

    class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    public static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    @Override
    public String toString() {
        // Minecraft's Text prints its content and style structure instead of a translated,
        // formatted line like this.
        String text = key == null ? literal : LANGUAGE.getOrDefault(key, key);
        return formatting.isEmpty() ? text : formatting + " " + text;
    }
}
