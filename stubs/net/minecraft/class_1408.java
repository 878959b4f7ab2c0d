package net.minecraft;

/** Stand-in for Minecraft's EntityNavigation: walks straight toward the target point (no path finding). */
public class class_1408 {
    protected final class_1308 field_6684; // entity
    protected final class_1937 field_6677; // world
    private class_243 target;
    private double speed;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    /**
     * Always true here; Minecraft returns false when no path to the point is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) { // startMovingTo
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }
    public boolean method_6357() { return target == null; } // isIdle
    public void method_6340() { target = null; } // stop

    public void method_6360() { // tick
        if (target == null) return;
        class_243 pos = field_6684.method_19538();
        double dx = target.field_1352 - pos.field_1352, dz = target.field_1350 - pos.field_1350;
        double dist = Math.sqrt(dx * dx + dz * dz);
        double step = speed * field_6684.method_45325(class_5134.field_23719);
        if (dist <= Math.max(step, 0.5)) { target = null; return; }
        field_6684.method_5784(class_1313.field_6308, new class_243(dx / dist * step, 0.0, dz / dist * step));
    }
}
