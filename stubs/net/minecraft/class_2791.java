package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's Chunk. */
public abstract class class_2791 implements class_1922, net.fabricmc.fabric.api.attachment.v1.AttachmentTarget {
    protected final class_1923 field_34538; // pos
    protected final class_2826[] field_34545; // sectionArray
    protected final class_5539 field_34537; // heightLimitView
    protected final Map<class_2338, class_2586> field_34543 = new HashMap<>(); // blockEntities

    protected class_2791(class_1923 pos, class_5539 heightLimitView) {
        this.field_34538 = pos; this.field_34537 = heightLimitView;
        this.field_34545 = new class_2826[heightLimitView.method_32890()];
        for (int i = 0; i < field_34545.length; i++) field_34545[i] = new class_2826();
    }
    public class_1923 method_12004() { return field_34538; } // getPos
    public class_2826[] method_12006() { return field_34545; } // getSectionArray
    public class_2826 method_38259(int index) { return field_34545[index]; } // getSection
    public Set<class_2338> method_12021() { return java.util.Collections.unmodifiableSet(new java.util.HashSet<>(field_34543.keySet())); } // getBlockEntityPositions
    @Override public int method_31607() { return field_34537.method_31607(); } // getBottomY
    @Override public int method_31605() { return field_34537.method_31605(); } // getHeight
    public abstract class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved); // setBlockState
    public abstract void method_12007(class_2586 be); // setBlockEntity
    public abstract void method_12041(class_2338 pos); // removeBlockEntity
    @Override public class_2680 method_8320(class_2338 pos) { // getBlockState
        if (method_31606(pos)) return class_2246.field_10124.method_9564();
        return field_34545[method_31602(pos.method_10264())].method_12254(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }
    @Override public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); } // getFluidState
    /**
     * Scans the section block states from the top down on every call, where the game reads a
     * heightmap it keeps per chunk; the result is the y of the highest block the type's predicate
     * accepts, or the bottom y minus one if there is none.
     */
    public int method_12005(class_2902.class_2903 type, int x, int z) { // sampleHeightmap (highest matching y, or bottom - 1)
        class_2338.class_2339 p = new class_2338.class_2339();
        for (int i = field_34545.length - 1; i >= 0; i--) {
            if (field_34545[i].method_38292()) continue;
            int base = method_31603(i) << 4;
            for (int y = base + 15; y >= base; y--) {
                p.method_10103(field_34538.method_8326() + (x & 15), y, field_34538.method_8328() + (z & 15));
                if (type.method_16402().test(method_8320(p))) return y;
            }
        }
        return method_31607() - 1;
    }
}
