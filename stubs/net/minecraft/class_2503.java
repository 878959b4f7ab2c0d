/*
 * Wraps a long as NBT type 4; of always allocates, unlike the game, which reuses cached instances
 * for small values.
 */
package net.minecraft;

/** Stand-in for Minecraft's NbtLong. */
public final class class_2503 extends class_2514 {
    private final long value;
    private class_2503(long value) { this.value = value; }
    public static class_2503 method_23251(long value) { return new class_2503(value); } // of
    @Override public Number method_10702() { return value; }
    @Override public byte method_10711() { return 4; }
}
