// Stand-in for Minecraft's StateManager and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final S defaultState;

    public class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        final List<class_2754<?>> properties = new ArrayList<>();

        /**
         * Duplicates pass here, while Minecraft's builder throws on a property added twice.
         */
        public class_2690<O, S> method_11667(class_2754<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
