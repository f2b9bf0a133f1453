// Stand-in for Minecraft's PlayerEntity: a living entity with a game mode and a chat.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean creative;

    public class_1657(double x, double y, double z) {
        super(x, y, z, 20);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("chat: " + message);
    }

    public boolean method_68878() {
        return creative;
    }
}
