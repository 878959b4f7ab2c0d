package net.minecraft;

/** Stand-in for Minecraft's SoundEvent: a sound id. */
public class class_3414 {
    private final class_2960 id;

    private class_3414(class_2960 id) { this.id = id; }

    public static class_3414 method_47908(class_2960 id) { return new class_3414(id); } // of
    public class_2960 method_14833() { return id; } // getId
    @Override public String toString() { return String.valueOf(id); }
}
