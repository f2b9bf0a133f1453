// Stand-in for Minecraft's ParticleTypes: one particle type, its id.
package net.minecraft;

/**
 * Ids as strings, unlike Minecraft's ParticleType objects.
 */
public class class_2398 {
    public static final String field_11201 = "heart";
    public static final String field_11203 = "poof";
    public static final String field_11205 = "crit";
    public static final String field_11211 = "happy_villager";
    public static final String field_11231 = "angry_villager";
    public static final String field_11237 = "large_smoke";
    public static final String field_11251 = "smoke";
}
