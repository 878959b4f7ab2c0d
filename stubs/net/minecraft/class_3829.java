package net.minecraft;

/** Stand-in for Minecraft's Clearable. */
public class class_3829 {
    public void method_5448() {  } // clear
    public class_3829() {}
}
