package net.minecraft;

/** Stand-in for Minecraft's BlockRotation. */
public enum class_2470 implements class_3542 {
    field_11467("none"), field_11463("clockwise_90"), field_11464("180"), field_11465("counterclockwise_90"); // NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
    private final String id;
    class_2470(String id) { this.id = id; }
    public class_2470 method_10501(class_2470 other) { return values()[(ordinal() + other.ordinal()) % 4]; } // rotate
    public class_2350 method_10503(class_2350 d) { // rotate
        if (d.method_10166() == class_2350.class_2351.field_11052) return d;
        return switch (this) { case field_11463 -> d.method_10170(); case field_11464 -> d.method_10153(); case field_11465 -> d.method_10160(); default -> d; };
    }
    /**
     * NONE still applies % fullTurn, while Minecraft returns rotation unchanged: 20 with fullTurn
     * 16 gives 4 here.
     */
    public int method_10502(int rotation, int fullTurn) { return (rotation + fullTurn * ordinal() / 4) % fullTurn; } // rotate
    @Override public String method_15434() { return id; }
}
