package net.minecraft;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Minecraft's BlockPos. */
public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0); // ORIGIN
    private static final int XZ_BITS = 26, Y_BITS = 12;
    private static final long XZ_MASK = (1L << XZ_BITS) - 1, Y_MASK = (1L << Y_BITS) - 1;
    private static final int X_SHIFT = Y_BITS + XZ_BITS, Z_SHIFT = Y_BITS;

    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338(class_2382 v) { this(v.method_10263(), v.method_10264(), v.method_10260()); }

    public static long method_10064(int x, int y, int z) { // asLong
        return ((long) x & XZ_MASK) << X_SHIFT | ((long) y & Y_MASK) | ((long) z & XZ_MASK) << Z_SHIFT;
    }
    public static int method_10061(long l) { return (int) (l << 64 - X_SHIFT - XZ_BITS >> 64 - XZ_BITS); } // unpackLongX
    public static int method_10071(long l) { return (int) (l << 64 - Y_BITS >> 64 - Y_BITS); } // unpackLongY
    public static int method_10083(long l) { return (int) (l << 64 - Z_SHIFT - XZ_BITS >> 64 - XZ_BITS); } // unpackLongZ
    public static class_2338 method_10092(long l) { return new class_2338(method_10061(l), method_10071(l), method_10083(l)); } // fromLong
    public long method_10063() { return method_10064(method_10263(), method_10264(), method_10260()); } // asLong
    public static class_2338 method_49637(double x, double y, double z) { // ofFloored
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public static class_2338 method_49638(class_2374 p) { return method_49637(p.method_10216(), p.method_10214(), p.method_10215()); } // ofFloored

    @Override public class_2338 method_34592(int dx, int dy, int dz) { // add
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }
    public class_2338 method_10069(int dx, int dy, int dz) { return method_34592(dx, dy, dz); } // add
    public class_2338 method_10081(class_2382 v) { return method_34592(v.method_10263(), v.method_10264(), v.method_10260()); } // add
    public class_2338 method_10059(class_2382 v) { return method_34592(-v.method_10263(), -v.method_10264(), -v.method_10260()); } // subtract
    public class_2338 method_10084() { return method_10093(class_2350.field_11036); } // up
    public class_2338 method_10086(int n) { return method_10079(class_2350.field_11036, n); } // up
    public class_2338 method_10074() { return method_10093(class_2350.field_11033); } // down
    public class_2338 method_10087(int n) { return method_10079(class_2350.field_11033, n); } // down
    public class_2338 method_10095() { return method_10093(class_2350.field_11043); } // north
    public class_2338 method_10076(int n) { return method_10079(class_2350.field_11043, n); } // north
    public class_2338 method_10072() { return method_10093(class_2350.field_11035); } // south
    public class_2338 method_10077(int n) { return method_10079(class_2350.field_11035, n); } // south
    public class_2338 method_10067() { return method_10093(class_2350.field_11039); } // west
    public class_2338 method_10088(int n) { return method_10079(class_2350.field_11039, n); } // west
    public class_2338 method_10078() { return method_10093(class_2350.field_11034); } // east
    public class_2338 method_10089(int n) { return method_10079(class_2350.field_11034, n); } // east
    public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); } // offset
    public class_2338 method_10079(class_2350 d, int n) { // offset
        return n == 0 ? this : method_34592(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n);
    }
    public class_2338 method_30513(class_2350.class_2351 axis, int n) { // offset
        return method_34592(axis == class_2350.class_2351.field_11048 ? n : 0, axis == class_2350.class_2351.field_11052 ? n : 0, axis == class_2350.class_2351.field_11051 ? n : 0);
    }
    public class_2338 method_10070(class_2470 rotation) { // rotate
        int x = method_10263(), y = method_10264(), z = method_10260();
        return switch (rotation) {
            case field_11463 -> new class_2338(-z, y, x);
            case field_11464 -> new class_2338(-x, y, -z);
            case field_11465 -> new class_2338(z, y, -x);
            default -> this;
        };
    }
    public class_2338 method_10062() { return this; } // toImmutable
    public class_2338.class_2339 method_25503() { return new class_2339(method_10263(), method_10264(), method_10260()); } // mutableCopy
    public class_243 method_46558() { return class_243.method_24953(this); } // toCenterPos
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) { // iterate
        return method_10094(Math.min(a.method_10263(), b.method_10263()), Math.min(a.method_10264(), b.method_10264()), Math.min(a.method_10260(), b.method_10260()),
                Math.max(a.method_10263(), b.method_10263()), Math.max(a.method_10264(), b.method_10264()), Math.max(a.method_10260(), b.method_10260()));
    }
    public static Iterable<class_2338> method_10094(int x0, int y0, int z0, int x1, int y1, int z1) { // iterate
        long total = (long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1);
        return () -> new Iterator<>() {
            private final class_2339 pos = new class_2339();
            private long i;
            public boolean hasNext() { return i < total; }
            public class_2338 next() {
                if (i >= total) throw new NoSuchElementException();
                int dx = x1 - x0 + 1, dy = y1 - y0 + 1;
                long n = i++;
                return pos.method_10103(x0 + (int) (n % dx), y0 + (int) (n / dx % dy), z0 + (int) (n / dx / dy));
            }
        };
    }
    public static java.util.stream.Stream<class_2338> method_20437(class_2338 a, class_2338 b) { // stream
        return java.util.stream.StreamSupport.stream(method_10097(a, b).spliterator(), false).map(class_2338::method_10062);
    }

    /** Stand-in for Minecraft's BlockPos.Mutable. */
    public static class class_2339 extends class_2338 {
        public class_2339() { this(0, 0, 0); }
        public class_2339(int x, int y, int z) { super(x, y, z); }
        public class_2339(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
        @Override public class_2338 method_34592(int dx, int dy, int dz) { return super.method_34592(dx, dy, dz).method_10062(); }
        @Override public class_2338 method_10079(class_2350 d, int n) { return super.method_10079(d, n).method_10062(); }
        @Override public class_2338 method_10062() { return new class_2338(this); } // toImmutable
        public class_2339 method_10103(int x, int y, int z) { method_20787(x); method_10099(y); method_20788(z); return this; } // set
        public class_2339 method_10102(double x, double y, double z) { return method_10103((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); } // set
        public class_2339 method_10101(class_2382 v) { return method_10103(v.method_10263(), v.method_10264(), v.method_10260()); } // set
        public class_2339 method_25505(class_2382 v, class_2350 d) { // set
            return method_10103(v.method_10263() + d.method_10148(), v.method_10264() + d.method_10164(), v.method_10260() + d.method_10165());
        }
        public class_2339 method_25504(class_2382 v, int dx, int dy, int dz) { return method_10103(v.method_10263() + dx, v.method_10264() + dy, v.method_10260() + dz); } // set
        public class_2339 method_10098(class_2350 d) { return method_10104(d, 1); } // move
        public class_2339 method_10104(class_2350 d, int n) { // move
            return method_10103(method_10263() + d.method_10148() * n, method_10264() + d.method_10164() * n, method_10260() + d.method_10165() * n);
        }
        public class_2339 method_10100(int dx, int dy, int dz) { return method_10103(method_10263() + dx, method_10264() + dy, method_10260() + dz); } // move
        @Override public class_2339 method_20787(int x) { super.method_20787(x); return this; } // setX
        @Override public class_2339 method_10099(int y) { super.method_10099(y); return this; } // setY
        @Override public class_2339 method_20788(int z) { super.method_20788(z); return this; } // setZ
    }
}
