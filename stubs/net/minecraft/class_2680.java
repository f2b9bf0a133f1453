// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Unlike Minecraft's BlockState, method_11654 gives null for a missing property, and method_11657
 * accepts any value without checking it.
 */
public record class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2754<T> property) {
        return (T) values.get(property);
    }

    public <T> class_2680 method_11657(class_2754<T> property, T value) {
        Map<class_2754<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public int luminance() {
        return block.settings.luminance.applyAsInt(this);
    }

    // A right-click on this block, passed on to the block
    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.pos(), player, hit);
    }

    @Override
    public String toString() {
        return block.settings.key.value() + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(e -> e.getKey().name() + "=" + ((class_3542) e.getValue()).method_15434())
                .collect(Collectors.joining(",", "[", "]")));
    }
}
