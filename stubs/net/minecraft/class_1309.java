// Stand-in for Minecraft's LivingEntity: a creature with a position, health and a main hand.
package net.minecraft;

/**
 * Unlike Minecraft's LivingEntity, method_5998 returns the main hand for either hand, and
 * method_64397 always applies the damage.
 */
public class class_1309 {
    public double x;
    public double y;
    public double z;
    public float health;
    public class_1799 mainHand = new class_1799(null, 0);

    public class_1309(double x, double y, double z, float health) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.health = health;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public boolean method_5805() {
        return health > 0;
    }

    public boolean method_64397(class_3218 world, String source, float amount) {
        health = Math.max(0, health - amount);
        class_1937.show("hit by " + source + ", health " + health + ", at", x, y, z);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }
}
