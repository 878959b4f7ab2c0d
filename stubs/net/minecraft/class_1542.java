package net.minecraft;

/** Stand-in for Minecraft's ItemEntity: a stack lying in the world that falls, floats in water and despawns. */
public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_18800(vx, vy, vz);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; } // getStack

    private void method_6974() { // applyWaterBuoyancy
        class_243 v = method_18798();
        method_18800(v.field_1352 * 0.99, v.field_1351 + (v.field_1351 < 0.06 ? 5.0E-4 : 0.0), v.field_1350 * 0.99);
    }

    /**
     * Unlike Minecraft's ItemEntity, this stub keeps no pickup delay and never merges with nearby
     * item stacks; only movement and the despawn age are modelled.
     */
    @Override
    public void method_5773() { // tick
        if (stack.method_7960()) { method_31472(); return; }
        super.method_5773();
        if (method_5799()) method_6974();
        else method_18799(method_18798().method_1031(0.0, -0.04, 0.0));
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        double f = method_24828() ? method_37908().method_8320(method_23314()).method_26204().method_9499() * 0.98 : 0.98;
        method_18800(v.field_1352 * f, method_24828() && v.field_1351 < 0 ? 0.0 : v.field_1351 * 0.98, v.field_1350 * f);
        if (!method_37908().field_9236 && ++itemAge >= 6000) method_31472();
    }
}
