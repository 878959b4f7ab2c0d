package net.minecraft;

/** Stand-in for Minecraft's CreativeInventoryScreen. */
public class class_481 extends class_465<class_1703> {
    public void method_2466(class_1761 p0) {  } // setSelectedTab
    public class_481() {}
}
