package net.minecraft;

/** Stand-in for Minecraft's NoPenaltyTargeting. */
public class class_5532 {
    /** A point up to horizontalRange away from the mob, on the side facing away from the given point. */
    public static class_243 method_31511(class_1314 entity, int horizontalRange, int verticalRange, class_243 start) { // findFrom
        class_243 pos = entity.method_19538();
        double dx = pos.field_1352 - start.field_1352, dz = pos.field_1350 - start.field_1350;
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4) {
            double angle = entity.method_59922().method_43058() * Math.PI * 2.0;
            dx = Math.cos(angle); dz = Math.sin(angle); len = 1.0;
        }
        return new class_243(pos.field_1352 + dx / len * horizontalRange, pos.field_1351, pos.field_1350 + dz / len * horizontalRange);
    }
}
