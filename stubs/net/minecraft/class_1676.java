package net.minecraft;

/** Stand-in for Minecraft's ProjectileEntity. */
public abstract class class_1676 extends class_1297 {
    public void method_24919(class_1297 p0, float p1, float p2, float p3, float p4, float p5) {  } // setVelocity
    public void method_24920(class_3965 p0) {  } // onBlockHit
    public void method_7454(class_3966 p0) {  } // onEntityHit
    public void method_7488(class_239 p0) {  } // onCollision
    public class_1676() {}
}
