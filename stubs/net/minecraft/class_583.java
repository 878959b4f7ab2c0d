package net.minecraft;

/** Stand-in for Minecraft's EntityModel. */
public abstract class class_583<T extends class_1297> extends class_3879 {
    public abstract void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch); // setAngles
}
