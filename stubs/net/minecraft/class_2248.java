// Stand-in for Minecraft's Block: its states come from the properties its method_9515 adds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2754<?>, Object> values = new LinkedHashMap<>();
        for (class_2754<?> property : builder.properties) {
            values.put(property, property.type().getEnumConstants()[0]);
        }
        // Only one state is built, with each property at its first constant; Minecraft's state
        // manager builds one state for each mix of property values.
        this.field_10647 = new class_2689<>(new class_2680(this, values));
        this.defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }
}
