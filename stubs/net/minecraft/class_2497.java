/*
 * Wraps an int as NBT type 3; of always allocates, unlike the game, which reuses cached instances
 * for small values.
 */
package net.minecraft;

/** Stand-in for Minecraft's NbtInt. */
public final class class_2497 extends class_2514 {
    private final int value;
    private class_2497(int value) { this.value = value; }
    public static class_2497 method_23247(int value) { return new class_2497(value); } // of
    @Override public Number method_10702() { return value; }
    @Override public byte method_10711() { return 3; }
}
