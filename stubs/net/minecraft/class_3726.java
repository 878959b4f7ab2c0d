package net.minecraft;

/** Stand-in for Minecraft's ShapeContext. */
public interface class_3726 {
    class_3726 ABSENT = new class_3726() { };
    default class_1297 entity() { return null; }
    /**
     * Always false, even for a descending entity, unlike Minecraft's entity shape contexts.
     */
    default boolean method_16193() { return false; } // isDescending
    default boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) { // isAbove
        class_1297 e = entity();
        return e == null ? defaultValue : e.method_23318() > pos.method_10264() + shape.method_1105(class_2350.class_2351.field_11052) - 1.0E-5;
    }
    static class_3726 method_16194() { return ABSENT; } // absent
    static class_3726 method_16195(class_1297 entity) { // of
        return entity == null ? ABSENT : new class_3726() { @Override public class_1297 entity() { return entity; } };
    }
}
