package net.minecraft;

/** Stand-in for Minecraft's GameRenderer. */
public class class_757 {
    public double method_3196(class_4184 p0, float p1, boolean p2) { return 0; } // getFov
    public void method_3198(class_4587 p0, float p1) {  } // tiltViewWhenHurt
    public class_5944 method_34540() { return null; } // getPositionColorProgram
    public class_757() {}
}
