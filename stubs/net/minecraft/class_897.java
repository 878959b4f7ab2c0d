package net.minecraft;

/** Stand-in for Minecraft's EntityRenderer. */
public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {}

    /**
     * Logs a text line, whereas Minecraft draws the name label.
     */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { // render
        if (vertexConsumers instanceof class_4597.class_4598 immediate)
            immediate.lines.add("entity " + entity.method_5477().getString() + " at " + entity.method_23317() + "," + entity.method_23318() + "," + entity.method_23321());
    }
}
