package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's VoxelShape: a union of boxes. */
public class class_265 {
    final List<class_238> boxes;
    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }
    public boolean method_1110() { return boxes.isEmpty(); } // isEmpty
    /**
     * Boxes come back exactly as the shape was built, overlaps included, while the game derives
     * its boxes from a voxel grid.
     */
    public List<class_238> method_1090() { return boxes; } // getBoundingBoxes
    public class_238 method_1107() { // getBoundingBox
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        class_238 b = boxes.get(0);
        for (class_238 o : boxes) b = b.method_991(o);
        return b;
    }
    public double method_1091(class_2350.class_2351 axis) { return boxes.isEmpty() ? Double.POSITIVE_INFINITY : method_1107().method_1001(axis); } // getMin
    public double method_1105(class_2350.class_2351 axis) { return boxes.isEmpty() ? Double.NEGATIVE_INFINITY : method_1107().method_990(axis); } // getMax
    public class_265 method_1096(double x, double y, double z) { // offset
        List<class_238> out = new ArrayList<>();
        for (class_238 b : boxes) out.add(b.method_989(x, y, z));
        return new class_265(out);
    }
    public class_265 method_1097() { return class_259.method_1072(this, class_259.method_1073(), class_247.field_1366); } // simplify
    public void method_1089(class_251 consumer) { // forEachBox
        for (class_238 b : boxes) consumer.consume(b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324);
    }
    public class_3965 method_1092(class_243 start, class_243 end, class_2338 pos) { // raycast
        if (boxes.isEmpty()) return null;
        class_243 d = end.method_1020(start);
        if (d.method_1027() < 1.0E-7) return null;
        class_243 s = start.method_1020(class_243.method_24954(pos)), e = end.method_1020(class_243.method_24954(pos));
        // The inside test uses the start point itself, while the game tests the point nudged 0.001
        // of the way along the ray, the same point this hit reports.
        for (class_238 b : boxes) if (b.method_1006(s)) return new class_3965(start.method_1019(d.method_1021(0.001)), class_2350.method_10147(d.field_1352, d.field_1351, d.field_1350).method_10153(), pos, true);
        double[] t = {1.0};
        class_2350 side = null;
        for (class_238 b : boxes) { class_2350 hit = b.traceSide(s, e, t); if (hit != null) side = hit; }
        return side == null ? null : new class_3965(start.method_1019(d.method_1021(t[0])), side, pos, false);
    }
    @Override public String toString() { return "VoxelShape" + boxes; }

    /** Stand-in for Minecraft's VoxelShape box consumer. */
    @FunctionalInterface
    public interface class_251 { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
}
