/*
 * Holds a float as an NBT number of type 5.
 */
package net.minecraft;

/** Stand-in for Minecraft's NbtFloat. */
public final class class_2494 extends class_2514 {
    private final float value;
    private class_2494(float value) { this.value = value; }
    public static class_2494 method_23244(float value) { return new class_2494(value); } // of
    @Override public Number method_10702() { return value; }
    @Override public byte method_10711() { return 5; }
}
