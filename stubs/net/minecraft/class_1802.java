package net.minecraft;

/** Stand-in for Minecraft's Items. */
public class class_1802 {
    public static class_1792 field_16998;
    public static class_1792 field_20417;
    public static class_1792 field_22027;
    public static class_1792 field_22028;
    public static class_1792 field_28659;
    public class_1792 field_28859;
    public static class_1792 field_33400;
    public static class_1792 field_33401;
    public static class_1792 field_33402;
    public static class_1792 field_8046;
    public static class_1792 field_8071;
    public static class_1792 field_8103;
    public static class_1792 field_8155;
    public static class_1792 field_8162;
    public static class_1792 field_8179;
    public static class_1792 field_8187;
    public static class_1792 field_8208;
    public static class_1792 field_8229;
    public static class_1792 field_8279;
    public static class_1792 field_8308;
    public static class_1792 field_8389;
    public static class_1792 field_8397;
    public static class_1792 field_8403;
    public static class_1792 field_8436;
    public static class_1792 field_8469;
    public static class_1792 field_8475;
    public static class_1792 field_8477;
    public static class_1792 field_8497;
    public static class_1792 field_8511;
    public static class_1792 field_8515;
    public static class_1792 field_8543;
    public static class_1792 field_8550;
    public static class_1792 field_8574;
    public static class_1792 field_8583;
    public static class_1792 field_8600;
    public static class_1792 field_8620;
    public static class_1792 field_8665;
    public static class_1792 field_8687;
    public static class_1792 field_8695;
    public static class_1792 field_8705;
    public static class_1792 field_8713;
    public static class_1792 field_8759;
    public static class_1792 field_8766;
    public static class_1792 field_8803;
    public static class_1792 field_8810;
    public static class_1792 field_8814;
    public static class_1792 field_8868;
    public static class_1792 field_8884;
    public class_1802() {}
}
