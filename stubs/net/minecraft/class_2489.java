package net.minecraft;

/** Stand-in for Minecraft's NbtDouble. */
public final class class_2489 extends class_2514 {
    private final double value;
    private class_2489(double value) { this.value = value; }
    /**
     * Every call makes a new instance in this stub, while Minecraft's NbtDouble.of hands back one
     * shared instance for 0.0.
     */
    public static class_2489 method_23241(double value) { return new class_2489(value); } // of
    @Override public Number method_10702() { return value; }
    @Override public byte method_10711() { return 6; }
}
