package net.minecraft;

/** Stand-in for Minecraft's FeatureRenderer: an extra layer drawn over an entity's model. */
public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> context;

    public class_3887(class_3883<T, M> context) { this.context = context; }

    public M method_17165() { return context.method_4038(); } // getContextModel

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, // render
            float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);
}
