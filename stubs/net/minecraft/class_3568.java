package net.minecraft;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's LightingProvider: light levels computed on demand by a flood from the sources (block luminance, open sky). */
public class class_3568 {
    private final class_1920 world;
    private final boolean hasSkyLight;
    public class_3568(class_1920 world, boolean hasSkyLight) { this.world = world; this.hasSkyLight = hasSkyLight; }
    public class_3562 method_15562(class_1944 type) { // get
        return type == class_1944.field_9282 ? pos -> flood(pos, false) : pos -> hasSkyLight ? flood(pos, true) : 0;
    }
    public int method_15570(class_2338 pos, int ambientDarkness) { // getLight
        return Math.max(method_15562(class_1944.field_9284).method_15543(pos) - ambientDarkness, method_15562(class_1944.field_9282).method_15543(pos));
    }
    /**
     * Here only opaque full cubes stop light, and every other block passes it with a loss of one
     * level per step, whereas Minecraft's engine also subtracts each block's own light opacity, so
     * some blocks that are not full cubes dim light there but not here.
     */
    private boolean opaque(class_2338 p) { class_2680 s = world.method_8320(p); return s.method_26225() && s.method_26234(world, p); }
    private final java.util.Map<Long, Integer> columnTops = new java.util.HashMap<>();
    private boolean skyAbove(class_2338 p) {
        long key = class_1923.method_8331(p.method_10263(), p.method_10260()) ^ ((long) p.method_10263() << 48);
        Integer top = columnTops.get(key);
        if (top == null) {
            if (world instanceof class_4538 view) top = view.method_8624(class_2902.class_2903.field_13197, p.method_10263(), p.method_10260());
            else {
                class_2338.class_2339 m = p.method_25503();
                top = world.method_31607();
                for (int y = world.method_31600() - 1; y >= world.method_31607(); y--) { m.method_10099(y); if (opaque(m)) { top = y + 1; break; } }
            }
            columnTops.put(key, top);
        }
        return p.method_10264() >= top;
    }
    private int source(class_2338 p, boolean sky) { return sky ? (skyAbove(p) ? 15 : 0) : world.method_8320(p).method_26213(); }
    private int flood(class_2338 pos, boolean sky) {
        columnTops.clear();
        int best = source(pos, sky);
        if (best >= 15) return 15;
        Set<class_2338> seen = new HashSet<>();
        ArrayDeque<class_2338> layer = new ArrayDeque<>();
        seen.add(pos.method_10062()); layer.add(pos.method_10062());
        for (int d = 1; d < 15 && 15 - d > best && !layer.isEmpty(); d++) {
            ArrayDeque<class_2338> next = new ArrayDeque<>();
            for (class_2338 p : layer) {
                if (d > 1 && opaque(p)) continue;
                for (class_2350 dir : class_2350.values()) {
                    class_2338 q = p.method_10093(dir);
                    if (world.method_31606(q) || !seen.add(q)) continue;
                    int s = source(q, sky);
                    if (s - d > best) best = s - d;
                    if (!opaque(q)) next.add(q);
                }
            }
            layer = next;
        }
        return Math.max(0, best);
    }
}
