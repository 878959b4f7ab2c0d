package net.minecraft;

/** Stand-in for Minecraft's Activity. */
public class class_4168 {
    public static final class_4168 field_18599 = new class_4168("panic"); // PANIC
    private final String id;

    public class_4168(String id) { this.id = id; }
    public String method_19091() { return id; } // getId
    @Override public String toString() { return id; }
}
