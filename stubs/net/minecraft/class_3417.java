// Stand-in for Minecraft's SoundEvents: one sound type, its id.
package net.minecraft;

public class class_3417 {
    public static final String field_20614 = "entity.generic.eat";
    public static final String field_14733 = "entity.ravager.roar";
    public static final String field_38831 = "entity.warden.sonic_charge";
    public static final String field_14671 = "entity.ender_dragon.growl";
    public static final String field_14788 = "block.slime_block.place";
}
