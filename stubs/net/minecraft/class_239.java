package net.minecraft;

/** Stand-in for Minecraft's HitResult. */
public abstract class class_239 {
    protected final class_243 field_1329; // pos
    protected class_239(class_243 pos) { this.field_1329 = pos; }
    public abstract class_240 method_17783(); // getType
    public class_243 method_17784() { return field_1329; } // getPos
    public double method_24801(class_1297 entity) { // squaredDistanceTo
        double dx = field_1329.field_1352 - entity.method_23317(), dy = field_1329.field_1351 - entity.method_23318(), dz = field_1329.field_1350 - entity.method_23321();
        return dx * dx + dy * dy + dz * dz;
    }
    /** Stand-in for Minecraft's HitResult.Type. */
    public static enum class_240 { field_1333, field_1332, field_1331 } // MISS, BLOCK, ENTITY
}
