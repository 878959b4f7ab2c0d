package net.minecraft;

/** Stand-in for Minecraft's ConsumeItemCriterion. */
public class class_2010 {
    public void method_8821(class_3222 p0, class_1799 p1) {  } // trigger
    public class_2010() {}
}
