package net.minecraft;

/** Stand-in for Minecraft's PotionEntity. */
public class class_1686 extends class_3857 {
    public void method_7499(class_2338 p0) {  } // extinguishFire
    public class_1686() {}
}
