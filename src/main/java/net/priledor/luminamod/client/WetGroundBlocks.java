package net.priledor.luminamod.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * Ground blocks that can get wet, each mapped to the {@link WetProfile} describing
 * how far and how strongly that wetness spreads.
 */
public final class WetGroundBlocks {

    /** Profile shared by the ordinary ground blocks. */
    public static final WetProfile GROUND = new WetProfile(5, 5, 5, 0.6);

    /** Farmland: wider radius and more levels, shallower vertical reach, full rain share. */
    public static final WetProfile FARMLAND = new WetProfile(8, 2, 8, 1.0);

    /**
     * Map.ofEntries rejects duplicate keys, so each block has at most one profile. Its iteration
     * order is unspecified.
     */
    private static final Map<class_2248, WetProfile> PROFILES = Map.ofEntries(
            Map.entry(class_2246.field_10102, GROUND),
            Map.entry(class_2246.field_10534, GROUND),
            Map.entry(class_2246.field_10255, GROUND),
            Map.entry(class_2246.field_10566, GROUND),
            Map.entry(class_2246.field_10253, GROUND),
            Map.entry(class_2246.field_28685, GROUND),
            Map.entry(class_2246.field_10520, GROUND),
            Map.entry(class_2246.field_10402, GROUND),
            Map.entry(class_2246.field_10194, GROUND),
            Map.entry(class_2246.field_37576, GROUND),
            Map.entry(class_2246.field_10362, FARMLAND)
    );

    /** Upper bounds on the radius and vertical reach of the profiles. */
    public static final int MAX_RADIUS = 8;
    public static final int MAX_VERTICAL_REACH = 5;

    /** Added to each offset component so it packs as an unsigned 5-bit value. */
    private static final int OFFSET_BIAS = 8;

    private WetGroundBlocks() {}

    /** Every block a profile applies to. */
    public static class_2248[] blocksWith(WetProfile profile) {
        // Matches by identity, so only the shared GROUND and FARMLAND instances are found; a
        // separate profile with equal values matches nothing. The order follows the map and is
        // unspecified.
        return PROFILES.entrySet().stream()
                .filter(entry -> entry.getValue() == profile)
                .map(Map.Entry::getKey)
                .toArray(class_2248[]::new);
    }

    /**
     * How wetness behaves around a block: its horizontal {@code radius}, how far it reaches
     * upwards ({@code verticalReach}), its number of {@code levels}, and the share of those
     * levels rain provides ({@code rainShare}).
     */
    public static final class WetProfile {
        private final int radius;
        private final int verticalReach;
        private final int levels;
        private final double rainShare;
        private final int[] offsets;

        WetProfile(int radius, int verticalReach, int levels, double rainShare) {
            this.radius = radius;
            this.verticalReach = verticalReach;
            this.levels = levels;
            this.rainShare = rainShare;
            // Offsets are computed once per profile, and every offsets() call returns that same
            // array.
            offsets = WetGroundBlocks.buildOffsets(radius, verticalReach);
        }

        public int radius() {
            return radius;
        }

        public int verticalReach() {
            return verticalReach;
        }

        public int levels() {
            return levels;
        }

        public double rainShare() {
            return rainShare;
        }

        /**
         * Offsets to every cell within {@code radius} (dy from 0 up to {@code verticalReach}),
         * sorted nearest-first, packed as {@code (dx + 8) << 10 | (dy + 8) << 5 | (dz + 8)}.
         */
        public int[] offsets() {
            return offsets;
        }
    }

    private static int[] buildOffsets(int radius, int verticalReach) {
        int maxSquared = radius * radius;
        record Offset(int packed, int distanceSquared) {}
        List<Offset> found = new ArrayList<>();
        for (int dy = 0; dy <= verticalReach; dy++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    int distanceSquared = dx * dx + dy * dy + dz * dz;
                    // The distance test includes dy, so vertical reach is also capped by radius.
                    // The cell itself (all zero) is skipped.
                    if (distanceSquared == 0 || distanceSquared > maxSquared) continue;

                    // With the bias of 8, each component from -8 to 23 fits in 5 bits, so radius
                    // must not exceed MAX_RADIUS. Example: dx -3, dy 2, dz 5 packs to 5 << 10 | 10
                    // << 5 | 13 = 5453.
                    int packed = (dx + OFFSET_BIAS) << 10
                            | (dy + OFFSET_BIAS) << 5
                            | (dz + OFFSET_BIAS);
                    found.add(new Offset(packed, distanceSquared));
                }
            }
        }
        // List.sort is stable, so offsets at equal distance keep loop order: dy, then dx, then dz,
        // each ascending.
        found.sort(Comparator.comparingInt(Offset::distanceSquared));
        return found.stream().mapToInt(Offset::packed).toArray();
    }

    /** Unpack one component of a packed offset. */
    public static int unpackX(int offset) { return ((offset >> 10) & 0x1F) - OFFSET_BIAS; }
    /**
     * Masking with 0x1F and removing the bias reverses the packing: 5453 gives x -3, y 2, z 5.
     */
    public static int unpackY(int offset) { return ((offset >> 5) & 0x1F) - OFFSET_BIAS; }
    public static int unpackZ(int offset) { return (offset & 0x1F) - OFFSET_BIAS; }

    @Nullable
    public static WetProfile profileFor(class_2680 state) {
        // Null for any block without a profile.
        return PROFILES.get(state.method_26204());
    }
}
