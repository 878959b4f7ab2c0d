package net.minecraft;

/** Stand-in for Minecraft's SoundEvents. */
public class class_3417 {
    public static class_3414 field_14583;
    public static class_3414 field_14616;
    public static class_6880.class_6883 field_14624;
    public static class_3414 field_14658;
    public static class_3414 field_14675;
    public static class_3414 field_14709;
    public static class_3414 field_14718;
    public static class_6880.class_6883 field_14725;
    public static class_3414 field_14733;
    public static class_3414 field_14740;
    public static class_3414 field_14742;
    public static class_3414 field_14779;
    public static class_3414 field_14794;
    public static class_3414 field_14810;
    public static class_3414 field_14826;
    public static class_3414 field_14833;
    public static class_3414 field_14834;
    public static class_3414 field_14843;
    public static class_3414 field_14873;
    public static class_3414 field_14914;
    public static class_3414 field_15010;
    public static class_3414 field_15013;
    public static class_3414 field_15016;
    public static class_3414 field_15081;
    public static class_3414 field_15102;
    public static class_3414 field_15126;
    public static class_3414 field_15145;
    public static class_3414 field_15202;
    public static class_3414 field_15222;
    public static class_3414 field_17605;
    public static class_3414 field_19198;
    public static class_3414 field_20613;
    public static class_3414 field_20615;
    public static class_3414 field_24063;
    public static class_3414 field_24064;
    public static class_3414 field_26980;
    public static class_3414 field_29541;
    public static class_3414 field_29542;
    public static class_3414 field_29543;
    public static class_3414 field_38068;
    public static class_3414 field_42579;
    public class_3417() {}
}
