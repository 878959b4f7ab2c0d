/*
 * Shapes here are plain box lists. Boolean combinations sample each cell of the grid formed by all
 * box edges and merge the set cells back into boxes, unlike the game's voxel sets.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Stand-in for Minecraft's VoxelShapes. */
public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));
    private class_259() {}
    public static class_265 method_1073() { return EMPTY; } // empty
    public static class_265 method_1077() { return FULL; } // fullCube
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) { // cuboid
        if (x1 > x2 || y1 > y2 || z1 > z2) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        return method_1078(new class_238(x1, y1, z1, x2, y2, z2));
    }
    public static class_265 method_1078(class_238 box) { // cuboid
        // Any positive extent gives a box here, whereas the game also returns empty for extents
        // under 1.0E-7.
        return box.method_17939() <= 0 || box.method_17940() <= 0 || box.method_17941() <= 0 ? EMPTY : new class_265(List.of(box));
    }
    public static class_265 method_1084(class_265 a, class_265 b) { // union
        if (a.boxes.isEmpty()) return b;
        if (b.boxes.isEmpty()) return a;
        // Boxes are only concatenated, not merged, so overlapping boxes stay separate. The game's
        // union simplifies the result, though the space covered is the same.
        List<class_238> l = new ArrayList<>(a.boxes); l.addAll(b.boxes);
        return new class_265(l);
    }
    public static class_265 method_17786(class_265 first, class_265... others) { // union
        class_265 r = first;
        for (class_265 o : others) r = method_1084(r, o);
        return r;
    }
    public static class_265 method_1082(class_265 a, class_265 b, class_247 fn) { return method_1072(a, b, fn); } // combine
    /** Exact boolean combination on the grid of all box edges, merged back into boxes. */
    public static class_265 method_1072(class_265 a, class_265 b, class_247 fn) { // combineAndSimplify
        double[][] cuts = new double[3][];
        for (int ax = 0; ax < 3; ax++) {
            TreeSet<Double> set = new TreeSet<>();
            for (class_238 x : a.boxes) { set.add(min(x, ax)); set.add(max(x, ax)); }
            for (class_238 x : b.boxes) { set.add(min(x, ax)); set.add(max(x, ax)); }
            cuts[ax] = set.stream().mapToDouble(Double::doubleValue).toArray();
        }
        int nx = Math.max(0, cuts[0].length - 1), ny = Math.max(0, cuts[1].length - 1), nz = Math.max(0, cuts[2].length - 1);
        boolean[][][] cell = new boolean[nx][ny][nz];
        boolean any = false;
        for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
            double cx = (cuts[0][i] + cuts[0][i + 1]) / 2, cy = (cuts[1][j] + cuts[1][j + 1]) / 2, cz = (cuts[2][k] + cuts[2][k + 1]) / 2;
            cell[i][j][k] = fn.apply(contains(a, cx, cy, cz), contains(b, cx, cy, cz));
            any |= cell[i][j][k];
        }
        if (!any) return EMPTY;
        List<class_238> out = new ArrayList<>();
        for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) for (int i = 0; i < nx; i++) {
            if (!cell[i][j][k]) continue;
            int i2 = i; while (i2 + 1 < nx && cell[i2 + 1][j][k]) i2++;
            int k2 = k; outer: while (k2 + 1 < nz) { for (int x = i; x <= i2; x++) if (!cell[x][j][k2 + 1]) break outer; k2++; }
            int j2 = j; outer2: while (j2 + 1 < ny) { for (int x = i; x <= i2; x++) for (int z = k; z <= k2; z++) if (!cell[x][j2 + 1][z]) break outer2; j2++; }
            for (int x = i; x <= i2; x++) for (int y = j; y <= j2; y++) for (int z = k; z <= k2; z++) cell[x][y][z] = false;
            out.add(new class_238(cuts[0][i], cuts[1][j], cuts[2][k], cuts[0][i2 + 1], cuts[1][j2 + 1], cuts[2][k2 + 1]));
        }
        return new class_265(out);
    }
    public static boolean method_1074(class_265 a, class_265 b, class_247 fn) { return !method_1072(a, b, fn).method_1110(); } // matchesAnywhere
    static boolean isFullCube(class_265 s) { return !method_1074(FULL, s, class_247.field_16893); }
    /** Whether the shape's slice on that side covers the whole unit face. */
    static boolean coversFace(class_265 s, class_2350 side) {
        class_2350.class_2351 axis = side.method_10166();
        boolean pos = side.method_10171() == class_2350.class_2352.field_11056;
        List<class_238> flat = new ArrayList<>();
        for (class_238 b : s.boxes) {
            double edge = pos ? b.method_990(axis) : b.method_1001(axis);
            if (Math.abs(edge - (pos ? 1 : 0)) < 1.0E-7) flat.add(b);
        }
        if (flat.isEmpty()) return false;
        class_265 face = new class_265(flat);
        class_238 unit = switch (axis) {
            case field_11048 -> new class_238(flat.get(0).field_1323, 0, 0, flat.get(0).field_1320, 1, 1);
            case field_11052 -> new class_238(0, flat.get(0).field_1322, 0, 1, flat.get(0).field_1325, 1);
            default -> new class_238(0, 0, flat.get(0).field_1321, 1, 1, flat.get(0).field_1324);
        };
        class_265 projected = new class_265(flat.stream().map(b -> switch (axis) {
            case field_11048 -> new class_238(unit.field_1323, b.field_1322, b.field_1321, unit.field_1320, b.field_1325, b.field_1324);
            case field_11052 -> new class_238(b.field_1323, unit.field_1322, b.field_1321, b.field_1320, unit.field_1325, b.field_1324);
            default -> new class_238(b.field_1323, b.field_1322, unit.field_1321, b.field_1320, b.field_1325, unit.field_1324);
        }).toList());
        return !method_1074(new class_265(List.of(unit)), projected, class_247.field_16886) && face != null;
    }
    private static double min(class_238 b, int ax) { return ax == 0 ? b.field_1323 : ax == 1 ? b.field_1322 : b.field_1321; }
    private static double max(class_238 b, int ax) { return ax == 0 ? b.field_1320 : ax == 1 ? b.field_1325 : b.field_1324; }
    private static boolean contains(class_265 s, double x, double y, double z) {
        for (class_238 b : s.boxes) if (x > b.field_1323 && x < b.field_1320 && y > b.field_1322 && y < b.field_1325 && z > b.field_1321 && z < b.field_1324) return true;
        return false;
    }
}
