// Stand-in for Minecraft's BlockEntity: its type and position, saved to and read from NBT.
package net.minecraft;

public class class_2586 {
    public final class_2591<?> type;
    public final class_2338 pos;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    public class_2487 save() {
        class_2487 nbt = new class_2487();
        method_11007(nbt, null);
        return nbt;
    }
}
