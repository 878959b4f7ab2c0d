package net.minecraft;

/** Stand-in for Minecraft's FlyingItemEntityRenderer: draws the entity's item. */
public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    private final class_918 itemRenderer;

    public class_953(class_5617.class_5618 context) {
        super(context);
        this.itemRenderer = context.method_32168();
    }

    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Unlike Minecraft, this stub applies no scaling, no camera-facing turn and no early-tick
        // skip.
        itemRenderer.method_23178(entity.method_7495(), class_811.field_4318, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628());
    }
}
