package net.minecraft;

/** Stand-in for Minecraft's HorizontalConnectingBlock. */
public class class_2310 extends class_2248 implements class_3737 {
    public class_2746 field_10900;
    public class_2746 field_10903;
    public class_2746 field_10904;
    public class_2746 field_10905;
    public class_2746 field_10907;
    public class_2310() {}
}
