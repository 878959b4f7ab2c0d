package net.minecraft;

/** Stand-in for Minecraft's ProjectileEntity: an owner, a launch, and hits dispatched to entity or block. */
public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) { this.owner = owner; } // setOwner
    @Override public class_1297 method_24921() { return owner; } // getOwner

    public void method_7485(double x, double y, double z, float speed, float divergence) { // setVelocity
        // Divergence is ignored, so the shot flies exactly along the aim; Minecraft adds random
        // spread scaled by it and also turns the projectile to face its velocity.
        class_243 v = new class_243(x, y, z).method_1029().method_1021(speed);
        method_18799(v);
    }
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) { // setVelocity
        float f = -(float) Math.sin(yaw * Math.PI / 180.0) * (float) Math.cos(pitch * Math.PI / 180.0);
        float g = -(float) Math.sin((pitch + roll) * Math.PI / 180.0);
        float h = (float) Math.cos(yaw * Math.PI / 180.0) * (float) Math.cos(pitch * Math.PI / 180.0);
        method_7485(f, g, h, speed, divergence);
        class_243 s = shooter.method_18798();
        method_18799(method_18798().method_1031(s.field_1352, shooter.method_24828() ? 0.0 : s.field_1351, s.field_1350));
    }

    protected void method_7488(class_239 hit) { // onCollision
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }
    protected void method_7454(class_3966 hit) {} // onEntityHit
    protected void method_24920(class_3965 hit) {} // onBlockHit

    /** The first thing on the way from here along the velocity: an entity (other than the owner) or a block. */
    protected class_239 findCollision() {
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        class_239 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (hit != null && hit.method_17783() != class_239.class_240.field_1333) to = hit.method_17784();
        double best = Double.MAX_VALUE;
        class_238 box = method_5829();
        class_243 v = method_18798();
        class_238 sweep = new class_238(box.field_1323 + Math.min(0, v.field_1352) - 1, box.field_1322 + Math.min(0, v.field_1351) - 1, box.field_1321 + Math.min(0, v.field_1350) - 1,
                box.field_1320 + Math.max(0, v.field_1352) + 1, box.field_1325 + Math.max(0, v.field_1351) + 1, box.field_1324 + Math.max(0, v.field_1350) + 1);
        for (class_1297 e : method_37908().method_8390(class_1297.class, sweep, e -> e != this && e != owner && e.method_5805())) {
            java.util.Optional<class_243> at = e.method_5829().method_1014(0.3).method_992(from, to);
            if (at.isPresent() && from.method_1025(at.get()) < best) {
                best = from.method_1025(at.get());
                hit = new class_3966(e, at.get());
            }
        }
        return hit;
    }
}
