package net.minecraft;

/** Stand-in for Minecraft's ChestType. */
public enum class_2745 implements class_3542 {
    field_12569("single"), field_12574("left"), field_12571("right"); 
    private final String id;
    class_2745(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
    @Override public String toString() { return id; }
}
