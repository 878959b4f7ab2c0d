package net.minecraft;

/** Stand-in for Minecraft's DoorHinge. */
public enum class_2401 implements class_3542 {
    field_12588("left"), field_12586("right"); 
    private final String id;
    class_2401(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
