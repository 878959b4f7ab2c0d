package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's LivingEntityRenderer: poses and draws the model, then each feature layer. */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737; // model
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>(); // features

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    @Override public M method_4038() { return field_4737; } // getModel
    public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); } // addFeature

    @Override public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        float age = entity.field_6012 + tickDelta;
        // Limb swing, head yaw and pitch are passed as zero here, unlike Minecraft, which computes
        // them from the entity.
        field_4737.method_17087(entity, 0, 0, age, 0, 0);
        field_4737.method_60879(matrices, vertexConsumers.getBuffer(class_1921.method_23583()), light, class_4608.field_21444);
        for (class_3887<T, M> feature : field_4738) feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, 0, 0);
    }
}
