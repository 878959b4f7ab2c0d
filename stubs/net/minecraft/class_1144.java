package net.minecraft;

/** Stand-in for Minecraft's SoundManager. */
public class class_1144 {
    public void method_4873(class_1113 p0) {  } // play
    public class_1144() {}
}
