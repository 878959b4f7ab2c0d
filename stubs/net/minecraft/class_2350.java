package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Stand-in for Minecraft's Direction. */
public enum class_2350 implements class_3542 {
    field_11033(0, 1, -1, "down", class_2352.field_11060, class_2351.field_11052, 0, -1, 0), // DOWN
    field_11036(1, 0, -1, "up", class_2352.field_11056, class_2351.field_11052, 0, 1, 0), // UP
    field_11043(2, 3, 2, "north", class_2352.field_11060, class_2351.field_11051, 0, 0, -1), // NORTH
    field_11035(3, 2, 0, "south", class_2352.field_11056, class_2351.field_11051, 0, 0, 1), // SOUTH
    field_11039(4, 5, 1, "west", class_2352.field_11060, class_2351.field_11048, -1, 0, 0), // WEST
    field_11034(5, 4, 3, "east", class_2352.field_11056, class_2351.field_11048, 1, 0, 0); // EAST

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
    private final int id, oppositeId, horizontal;
    private final String name;
    private final class_2352 direction;
    private final class_2351 axis;
    private final class_2382 vector;

    class_2350(int id, int oppositeId, int horizontal, String name, class_2352 direction, class_2351 axis, int x, int y, int z) {
        this.id = id; this.oppositeId = oppositeId; this.horizontal = horizontal; this.name = name;
        this.direction = direction; this.axis = axis; this.vector = new class_2382(x, y, z);
    }
    public int method_10146() { return id; } // getId
    public int method_10161() { return horizontal; } // getHorizontal
    public class_2352 method_10171() { return direction; } // getDirection
    public class_2351 method_10166() { return axis; } // getAxis
    public class_2350 method_10153() { return values()[oppositeId]; } // getOpposite
    public class_2382 method_10163() { return vector; } // getVector
    public int method_10148() { return vector.method_10263(); } // getOffsetX
    public int method_10164() { return vector.method_10264(); } // getOffsetY
    public int method_10165() { return vector.method_10260(); } // getOffsetZ
    public String method_10151() { return name; } // getName
    @Override public String method_15434() { return name; } // asString
    public float method_10144() { return (horizontal & 3) * 90; } // asRotation
    public class_2350 method_10170() { // rotateYClockwise
        return switch (this) { case field_11043 -> field_11034; case field_11034 -> field_11035; case field_11035 -> field_11039; case field_11039 -> field_11043; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); };
    }
    public class_2350 method_10160() { // rotateYCounterclockwise
        return switch (this) { case field_11043 -> field_11039; case field_11034 -> field_11043; case field_11035 -> field_11034; case field_11039 -> field_11035; default -> throw new IllegalStateException("Unable to get CCW facing of " + this); };
    }
    public static class_2350 method_10143(int id) { return values()[Math.floorMod(id, 6)]; } // byId
    public static class_2350 method_10139(int horizontal) { return HORIZONTAL[Math.floorMod(horizontal, 4)]; } // fromHorizontal
    public static class_2350 method_10150(double yaw) { return method_10139((int) Math.floor(yaw / 90.0 + 0.5) & 3); } // fromRotation
    public static class_2350 method_10168(String name) { // byName
        for (class_2350 d : values()) if (d.name.equals(name)) return d;
        return null;
    }
    public static class_2350 method_10169(class_2351 axis, class_2352 dir) { // from
        for (class_2350 d : values()) if (d.axis == axis && d.direction == dir) return d;
        throw new IllegalArgumentException("No such direction: " + axis + " " + dir);
    }
    /**
     * Takes the axis first, unlike Minecraft's Direction.get, which takes the axis direction first
     * and the axis second; the result matches method_10169.
     */
    public static class_2350 method_10156(class_2351 axis, class_2352 dir) { return method_10169(axis, dir); } // get
    public static class_2350 method_10147(double x, double y, double z) { return method_10142((float) x, (float) y, (float) z); } // getFacing
    public static class_2350 method_10142(float x, float y, float z) { // getFacing
        class_2350 best = field_11043; float max = Float.MIN_VALUE;
        for (class_2350 d : values()) {
            float dot = x * d.method_10148() + y * d.method_10164() + z * d.method_10165();
            if (dot > max) { max = dot; best = d; }
        }
        return best;
    }
    public static Stream<class_2350> method_42013() { return Arrays.stream(values()); } // stream
    @Override public String toString() { return name; }

    /** Stand-in for Minecraft's Direction.Axis. */
    public static enum class_2351 implements class_3542, Predicate<class_2350> {
        field_11048("x"), field_11052("y"), field_11051("z"); // X, Y, Z
        private final String name;
        class_2351(String name) { this.name = name; }
        public boolean method_10179() { return this != field_11052; } // isHorizontal
        public boolean method_10178() { return this == field_11052; } // isVertical
        public int method_10173(int x, int y, int z) { return this == field_11048 ? x : this == field_11052 ? y : z; } // choose
        public double method_10172(double x, double y, double z) { return this == field_11048 ? x : this == field_11052 ? y : z; } // choose
        public String method_10176() { return name; } // getName
        @Override public String method_15434() { return name; } // asString
        @Override public boolean test(class_2350 d) { return d != null && d.method_10166() == this; }
        public class_2353 method_10180() { return this == field_11052 ? class_2353.field_11064 : class_2353.field_11062; } // getType
        public static class_2351 method_10177(String name) { for (class_2351 a : values()) if (a.name.equals(name)) return a; return null; } // fromName
        @Override public String toString() { return name; }
    }

    /** Stand-in for Minecraft's Direction.AxisDirection. */
    public static enum class_2352 {
        field_11056(1, "Towards positive"), field_11060(-1, "Towards negative"); // POSITIVE, NEGATIVE
        private final int offset; private final String desc;
        class_2352(int offset, String desc) { this.offset = offset; this.desc = desc; }
        public int method_10181() { return offset; } // offset
        public class_2352 method_10182() { return this == field_11056 ? field_11060 : field_11056; } // getOpposite
        @Override public String toString() { return desc; }
    }

    /** Stand-in for Minecraft's Direction.Type. */
    public static enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
        field_11062(new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}), // HORIZONTAL
        field_11064(new class_2350[]{class_2350.field_11036, class_2350.field_11033}); // VERTICAL
        private final List<class_2350> facings;
        class_2353(class_2350[] facings) { this.facings = List.of(facings); }
        public class_2350 method_10183(class_5819 random) { return facings.get(random.method_43048(facings.size())); } // random
        @Override public boolean test(class_2350 d) { return d != null && facings.contains(d); }
        @Override public Iterator<class_2350> iterator() { return facings.iterator(); }
        public Stream<class_2350> method_29716() { return facings.stream(); } // stream
        public List<class_2350> method_42014() { return facings; } // getFacings? shuffle-less copy
    }
}
