package net.minecraft;

/** Stand-in for Minecraft's LightmapTextureManager. */
public class class_765 {
    public void method_3313(float p0) {  } // update
    public class_765() {}
}
