package net.minecraft;

/** Stand-in for Minecraft's BiomeKeys. */
public class class_1972 {
    public static class_5321 field_28107;
    public static class_5321 field_29218;
    public static class_5321 field_34470;
    public static class_5321 field_34471;
    public static class_5321 field_34472;
    public static class_5321 field_34474;
    public static class_5321 field_34475;
    public static class_5321 field_35110;
    public static class_5321 field_35111;
    public static class_5321 field_35114;
    public static class_5321 field_35115;
    public static class_5321 field_35116;
    public static class_5321 field_35117;
    public static class_5321 field_35118;
    public static class_5321 field_35120;
    public static class_5321 field_37543;
    public static class_5321 field_38748;
    public static class_5321 field_42720;
    public static class_5321 field_9415;
    public static class_5321 field_9417;
    public static class_5321 field_9418;
    public static class_5321 field_9420;
    public static class_5321 field_9423;
    public static class_5321 field_9424;
    public static class_5321 field_9430;
    public static class_5321 field_9434;
    public static class_5321 field_9438;
    public static class_5321 field_9440;
    public static class_5321 field_9443;
    public static class_5321 field_9449;
    public static class_5321 field_9451;
    public static class_5321 field_9453;
    public static class_5321 field_9454;
    public static class_5321 field_9463;
    public static class_5321 field_9470;
    public static class_5321 field_9471;
    public static class_5321 field_9475;
    public static class_5321 field_9478;
    public class_1972() {}
}
