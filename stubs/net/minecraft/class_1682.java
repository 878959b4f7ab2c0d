package net.minecraft;

/** Stand-in for Minecraft's ThrownEntity: flies along its velocity under gravity and reports what it hits. */
public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }

    protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        method_7432(owner);
    }

    @Override protected double method_7490() { return 0.03; } // getGravity

    @Override
    public void method_5773() { // tick
        super.method_5773();
        if (!method_37908().field_9236) {
            class_239 hit = findCollision();
            if (hit != null && hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        }
        if (!method_5805()) return;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        double drag = method_5799() ? 0.8 : 0.99;
        method_18800(v.field_1352 * drag, v.field_1351 * drag - method_7490(), v.field_1350 * drag);
    }
}
