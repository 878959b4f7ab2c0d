package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's Box. */
public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324; // minX minY minZ maxX maxY maxZ
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }
    public class_238(class_2338 pos) { this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1); }
    public class_238(class_243 a, class_243 b) { this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350); }
    public static class_238 method_29968(class_243 c) { return new class_238(c.field_1352, c.field_1351, c.field_1350, c.field_1352 + 1, c.field_1351 + 1, c.field_1350 + 1); } // from
    public static class_238 method_54784(class_2338 a, class_2338 b) { // enclosing
        return new class_238(Math.min(a.method_10263(), b.method_10263()), Math.min(a.method_10264(), b.method_10264()), Math.min(a.method_10260(), b.method_10260()),
                Math.max(a.method_10263(), b.method_10263()) + 1, Math.max(a.method_10264(), b.method_10264()) + 1, Math.max(a.method_10260(), b.method_10260()) + 1);
    }
    public static class_238 method_30048(class_243 c, double dx, double dy, double dz) { // of
        return new class_238(c.field_1352 - dx / 2, c.field_1351 - dy / 2, c.field_1350 - dz / 2, c.field_1352 + dx / 2, c.field_1351 + dy / 2, c.field_1350 + dz / 2);
    }
    public double method_1001(class_2350.class_2351 a) { return a.method_10172(field_1323, field_1322, field_1321); } // getMin
    public double method_990(class_2350.class_2351 a) { return a.method_10172(field_1320, field_1325, field_1324); } // getMax
    public double method_17939() { return field_1320 - field_1323; } // getLengthX
    public double method_17940() { return field_1325 - field_1322; } // getLengthY
    public double method_17941() { return field_1324 - field_1321; } // getLengthZ
    public double method_995() { return (method_17939() + method_17940() + method_17941()) / 3.0; } // getAverageSideLength
    public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); } // getCenter
    public class_238 method_1014(double d) { return method_1009(d, d, d); } // expand
    public class_238 method_1009(double x, double y, double z) { return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z); } // expand
    public class_238 method_1011(double d) { return method_1014(-d); } // contract
    public class_238 method_1012(double x, double y, double z) { // stretch
        return new class_238(x < 0 ? field_1323 + x : field_1323, y < 0 ? field_1322 + y : field_1322, z < 0 ? field_1321 + z : field_1321,
                x > 0 ? field_1320 + x : field_1320, y > 0 ? field_1325 + y : field_1325, z > 0 ? field_1324 + z : field_1324);
    }
    public class_238 method_18804(class_243 v) { return method_1012(v.field_1352, v.field_1351, v.field_1350); } // stretch
    public class_238 method_989(double x, double y, double z) { return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z); } // offset
    public class_238 method_996(class_2338 p) { return method_989(p.method_10263(), p.method_10264(), p.method_10260()); } // offset
    public class_238 method_997(class_243 v) { return method_989(v.field_1352, v.field_1351, v.field_1350); } // offset
    public class_238 method_991(class_238 o) { // union
        return new class_238(Math.min(field_1323, o.field_1323), Math.min(field_1322, o.field_1322), Math.min(field_1321, o.field_1321), Math.max(field_1320, o.field_1320), Math.max(field_1325, o.field_1325), Math.max(field_1324, o.field_1324));
    }
    public class_238 method_999(class_238 o) { // intersection
        return new class_238(Math.max(field_1323, o.field_1323), Math.max(field_1322, o.field_1322), Math.max(field_1321, o.field_1321), Math.min(field_1320, o.field_1320), Math.min(field_1325, o.field_1325), Math.min(field_1324, o.field_1324));
    }
    public boolean method_994(class_238 o) { return method_1003(o.field_1323, o.field_1322, o.field_1321, o.field_1320, o.field_1325, o.field_1324); } // intersects
    public boolean method_1003(double x1, double y1, double z1, double x2, double y2, double z2) { // intersects
        return field_1323 < x2 && field_1320 > x1 && field_1322 < y2 && field_1325 > y1 && field_1321 < z2 && field_1324 > z1;
    }
    public boolean method_1006(class_243 v) { return method_1008(v.field_1352, v.field_1351, v.field_1350); } // contains
    public boolean method_1008(double x, double y, double z) { return x >= field_1323 && x < field_1320 && y >= field_1322 && y < field_1325 && z >= field_1321 && z < field_1324; } // contains
    public class_238 method_35580(double y) { return new class_238(field_1323, y, field_1321, field_1320, field_1325, field_1324); } // withMinY
    public class_238 method_35582(double y) { return new class_238(field_1323, field_1322, field_1321, field_1320, y, field_1324); } // withMaxY
    public Optional<class_243> method_992(class_243 from, class_243 to) { // raycast
        double[] t = {1.0};
        class_2350 side = traceSide(from, to, t);
        if (side == null) return Optional.empty();
        return Optional.of(from.method_1019(to.method_1020(from).method_1021(t[0])));
    }
    /** Slab test against this box; returns the entry face and sets t[0] to the entry fraction, or null on a miss. */
    class_2350 traceSide(class_243 from, class_243 to, double[] t) {
        double[] s = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - s[0], to.field_1351 - s[1], to.field_1350 - s[2]};
        double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
        double tin = 0, tout = 1; int axis = -1; boolean neg = false;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1e-9) { if (s[i] < lo[i] || s[i] > hi[i]) return null; continue; }
            double a = (lo[i] - s[i]) / d[i], b = (hi[i] - s[i]) / d[i];
            boolean n = d[i] > 0;
            if (a > b) { double x = a; a = b; b = x; }
            if (a > tin) { tin = a; axis = i; neg = n; }
            tout = Math.min(tout, b);
            if (tin > tout) return null;
        }
        if (axis < 0) return null;
        if (tin > t[0]) return null;
        t[0] = tin;
        class_2350.class_2351 ax = class_2350.class_2351.values()[axis == 0 ? 0 : axis == 1 ? 1 : 2];
        return class_2350.method_10169(ax, neg ? class_2350.class_2352.field_11060 : class_2350.class_2352.field_11056);
    }
    /**
     * Compares with ==, so 0.0 matches -0.0 and NaN matches nothing, while Minecraft's Box
     * compares each bound with Double.compare.
     */
    @Override public boolean equals(Object o) {
        return this == o || (o instanceof class_238 b && b.field_1323 == field_1323 && b.field_1322 == field_1322 && b.field_1321 == field_1321 && b.field_1320 == field_1320 && b.field_1325 == field_1325 && b.field_1324 == field_1324);
    }
    @Override public int hashCode() { return java.util.Objects.hash(field_1323, field_1322, field_1321, field_1320, field_1325, field_1324); }
    @Override public String toString() { return "Box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + "] -> [" + field_1320 + ", " + field_1325 + ", " + field_1324 + "]"; }
}
