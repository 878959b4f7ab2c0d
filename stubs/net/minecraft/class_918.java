package net.minecraft;

/** Stand-in for Minecraft's ItemRenderer: records each item drawn in the world. */
public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, // renderItem
            class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) return;
        org.joml.Vector3f at = matrices.method_23760().method_23761().transformPosition(0, 0, 0, new org.joml.Vector3f());
        // Draws nothing, unlike Minecraft; it only logs a text line, and only to an immediate
        // provider.
        if (vertexConsumers instanceof class_4597.class_4598 immediate)
            immediate.lines.add("item " + stack + " " + mode + " at " + at.x + "," + at.y + "," + at.z + " light " + light);
    }
}
