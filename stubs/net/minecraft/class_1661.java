package net.minecraft;

/** Stand-in for Minecraft's PlayerInventory. */
public class class_1661 {
    public class_2371 field_7544;
    public class_1657 field_7546;
    public class_2371 field_7548;
    public static int method_7368() { return 0; } // getHotbarSize
    public void method_7398(class_1799 p0) {  } // offerOrDrop
    public class_1661() {}
}
