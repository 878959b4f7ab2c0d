package net.minecraft;

/** Stand-in for Minecraft's SpriteBillboardParticle. */
public abstract class class_4003 extends class_703 {
    public void method_18141(class_1058 p0) {  } // setSprite
    public class_4003() {}
}
