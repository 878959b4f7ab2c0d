package net.minecraft;

/** Stand-in for Minecraft's EquipmentHolder. */
public class class_9460 {
    public void method_5673(class_1304 p0, class_1799 p1) {  } // equipStack
    public class_1799 method_6118(class_1304 p0) { return null; } // getEquippedStack
    public class_9460() {}
}
