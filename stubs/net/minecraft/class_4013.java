package net.minecraft;

/** Stand-in for Minecraft's SynchronousResourceReloader. */
public class class_4013 {
    public void method_14491(class_3300 p0) {  } // reload
    public class_4013() {}
}
