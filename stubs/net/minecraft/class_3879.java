package net.minecraft;

/** Stand-in for Minecraft's Model. */
public class class_3879 {
    public void method_60879(class_4587 p0, class_4588 p1, int p2, int p3) {  } // render
    public class_3879() {}
}
