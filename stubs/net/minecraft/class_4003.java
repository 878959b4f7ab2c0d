package net.minecraft;

/** Stand-in for Minecraft's SpriteBillboardParticle: a particle drawn with one sprite. */
public abstract class class_4003 extends class_703 {
    protected class_1058 field_17886; // sprite

    protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }
    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }
    protected void method_18141(class_1058 sprite) { this.field_17886 = sprite; } // setSprite
}
