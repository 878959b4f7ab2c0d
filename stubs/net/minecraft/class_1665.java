package net.minecraft;

/** Stand-in for Minecraft's PersistentProjectileEntity (arrows): flies until it hits, then stays. */
public abstract class class_1665 extends class_1676 {
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        method_5814(x, y, z);
    }

    @Override protected double method_7490() { return 0.05; } // getGravity

    /** The hit entity takes damage by the arrow's speed (2 per block a tick, rounded up); the arrow is used up. */
    @Override
    protected void method_7454(class_3966 hit) { // onEntityHit
        super.method_7454(hit);
        int damage = (int) Math.ceil(method_18798().method_1033() * 2.0);
        hit.method_17782().method_5643(method_48923().arrow(this, method_24921()), damage);
        method_31472();
    }

    @Override
    protected void method_24920(class_3965 hit) { // onBlockHit
        super.method_24920(hit);
        class_243 at = hit.method_17784();
        method_5814(at.field_1352, at.field_1351, at.field_1350);
        method_18800(0, 0, 0);
        inGround = true;
    }

    @Override
    public void method_5773() { // tick
        super.method_5773();
        if (inGround || method_37908().field_9236) return;
        class_239 hit = findCollision();
        if (hit != null && hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        if (inGround || !method_5805()) return;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - method_7490(), v.field_1350 * 0.99);
    }
}
