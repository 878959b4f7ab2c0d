package net.minecraft;

/** Stand-in for Minecraft's DamageTypes. */
public class class_8111 {
    public static class_5321 field_42340;
    public static class_5321 field_42344;
    public static class_5321 field_42345;
    public static class_5321 field_42346;
    public static class_5321 field_42353;
    public static class_5321 field_42356;
    public static class_5321 field_42357;
    public static class_5321 field_42358;
    public class_8111() {}
}
