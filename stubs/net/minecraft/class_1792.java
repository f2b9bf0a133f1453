// Stand-in for Minecraft's Item, its Settings and its TooltipContext.
package net.minecraft;

public class class_1792 {
    public final class_5321<class_1792> key;
    public final int maxCount;

    /**
     * A missing key is accepted here, while Minecraft's Item constructor throws "Item id not set".
     */
    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.maxCount = settings.maxCount;
    }

    @Override
    public String toString() {
        return key.value().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {
    }
}
