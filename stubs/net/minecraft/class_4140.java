package net.minecraft;

/** Stand-in for Minecraft's MemoryModuleType. */
public class class_4140<U> {
    public static final class_4140<class_1309> field_18452 = new class_4140<>("hurt_by_entity"); // HURT_BY_ENTITY
    private final String id;

    public class_4140(String id) { this.id = id; }
    @Override public String toString() { return "minecraft:" + id; }
}
