package net.minecraft;

/** Stand-in for Minecraft's BlockMirror. */
public enum class_2415 implements class_3542 {
    field_11302("none"), field_11300("left_right"), field_11301("front_back"); // NONE, LEFT_RIGHT, FRONT_BACK
    private final String id;
    class_2415(String id) { this.id = id; }
    public class_2470 method_10345(class_2350 d) { // getRotation
        boolean flips = (this == field_11300 && d.method_10166() == class_2350.class_2351.field_11051) || (this == field_11301 && d.method_10166() == class_2350.class_2351.field_11048);
        return flips ? class_2470.field_11464 : class_2470.field_11467;
    }
    public class_2350 method_10343(class_2350 d) { return method_10345(d) == class_2470.field_11464 ? d.method_10153() : d; } // apply
    @Override public String method_15434() { return id; }
}
