package net.minecraft;

/** Stand-in for Minecraft's NbtByte. */
public final class class_2481 extends class_2514 {
    private final byte value;
    private class_2481(byte value) { this.value = value; }
    /**
     * Makes a new object on each call, while Minecraft returns cached instances.
     */
    public static class_2481 method_23233(byte value) { return new class_2481(value); } // of
    @Override public Number method_10702() { return value; }
    @Override public byte method_10711() { return 1; }
}
