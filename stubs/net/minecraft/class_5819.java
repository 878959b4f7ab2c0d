package net.minecraft;

/** Stand-in for Minecraft's Random. */
public interface class_5819 {
    int method_43054(); // nextInt
    int method_43048(int bound); // nextInt
    long method_43055(); // nextLong
    boolean method_43056(); // nextBoolean
    float method_43057(); // nextFloat
    double method_43058(); // nextDouble
    double method_43059(); // nextGaussian
    void method_43052(long seed); // setSeed
    class_5819 method_43053(); // split
    default int method_39332(int min, int max) { return min + method_43048(max - min + 1); } // nextBetween
    default int method_43051(int min, int max) { return min + method_43048(max - min); } // nextBetweenExclusive
    default double method_43385(double mode, double deviation) { return mode + deviation * (method_43058() - method_43058()); } // nextTriangular
    static class_5819 method_43047() { return new Simple(new java.util.Random()); } // create
    static class_5819 method_43049(long seed) { return new Simple(new java.util.Random(seed)); } // create

    /** java.util.Random-backed generator. */
    final class Simple implements class_5819 {
        private final java.util.Random r;
        Simple(java.util.Random r) { this.r = r; }
        public int method_43054() { return r.nextInt(); }
        public int method_43048(int bound) { return r.nextInt(bound); }
        public long method_43055() { return r.nextLong(); }
        public boolean method_43056() { return r.nextBoolean(); }
        public float method_43057() { return r.nextFloat(); }
        public double method_43058() { return r.nextDouble(); }
        public double method_43059() { return r.nextGaussian(); }
        public void method_43052(long seed) { r.setSeed(seed); }
        public class_5819 method_43053() { return new Simple(new java.util.Random(r.nextLong())); }
    }
}
