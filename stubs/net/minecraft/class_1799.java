// Stand-in for Minecraft's ItemStack: an item, a count and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
    public final class_1792 item;
    public int count;
    public final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9334<T> type) {
        return (T) components.get(type);
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    // The tooltip as the client builds it: the name, then Fabric's ItemTooltipCallback
    public List<class_2561> getTooltip(class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471("item." + item.key.value().namespace() + "." + item.key.value().path()));
        // Context is null here; the game passes a real one.
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, null, type, lines);
        return lines;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + item;
    }
}
