package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's BlockView. */
public interface class_1922 extends class_5539 {
    class_2586 method_8321(class_2338 pos); // getBlockEntity
    class_2680 method_8320(class_2338 pos); // getBlockState
    class_3610 method_8316(class_2338 pos); // getFluidState
    default <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) { // getBlockEntity
        class_2586 be = method_8321(pos);
        return be != null && be.method_11017() == type ? Optional.of(type.cast(be)) : Optional.empty();
    }
    default int method_8317(class_2338 pos) { return method_8320(pos).method_26213(); } // getLuminance
    default int method_8315() { return 15; } // getMaxLightLevel
    default class_3965 method_17742(class_3959 ctx) { // raycast
        // Uses the end points as given; Minecraft first shifts both end points by a tiny fraction
        // along the ray before walking it.
        class_243 start = ctx.method_17750(), end = ctx.method_17747();
        class_243 missDir = start.method_1020(end);
        if (start.equals(end)) return class_3965.method_17778(end, class_2350.method_10147(missDir.field_1352, missDir.field_1351, missDir.field_1350), class_2338.method_49638(end));
        double dx = end.field_1352 - start.field_1352, dy = end.field_1351 - start.field_1351, dz = end.field_1350 - start.field_1350;
        int x = (int) Math.floor(start.field_1352), y = (int) Math.floor(start.field_1351), z = (int) Math.floor(start.field_1350);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
        double tx = tdx * (sx > 0 ? 1 - frac(start.field_1352) : frac(start.field_1352));
        double ty = tdy * (sy > 0 ? 1 - frac(start.field_1351) : frac(start.field_1351));
        double tz = tdz * (sz > 0 ? 1 - frac(start.field_1350) : frac(start.field_1350));
        class_2338.class_2339 pos = new class_2338.class_2339(x, y, z);
        // Gives up after 4096 cells and reports a miss; Minecraft's walk runs to the end point
        // with no such cap.
        for (int guard = 0; guard < 4096; guard++) {
            class_3965 hit = raycastAt(ctx, start, end, pos);
            if (hit != null) return hit;
            if (tx > 1 && ty > 1 && tz > 1) break;
            if (tx < ty) { if (tx < tz) { x += sx; tx += tdx; } else { z += sz; tz += tdz; } }
            else if (ty < tz) { y += sy; ty += tdy; } else { z += sz; tz += tdz; }
            pos.method_10103(x, y, z);
        }
        return class_3965.method_17778(end, class_2350.method_10147(missDir.field_1352, missDir.field_1351, missDir.field_1350), class_2338.method_49638(end));
    }
    private class_3965 raycastAt(class_3959 ctx, class_243 start, class_243 end, class_2338.class_2339 mpos) {
        class_2338 pos = mpos.method_10062();
        class_2680 state = method_8320(pos);
        class_3610 fluid = method_8316(pos);
        class_3965 block = method_17745(start, end, pos, ctx.method_17748(state, this, pos), state);
        class_3965 liquid = ctx.method_17749(fluid, this, pos).method_1092(start, end, pos);
        if (block == null) return liquid;
        if (liquid == null) return block;
        return start.method_1025(block.method_17784()) <= start.method_1025(liquid.method_17784()) ? block : liquid;
    }
    private static double frac(double v) { return v - Math.floor(v); }
    /**
     * Returns the shape's hit as is; Minecraft also tests the state's raycast shape and takes that
     * hit's side when it lies nearer to start.
     */
    default class_3965 method_17745(class_243 start, class_243 end, class_2338 pos, class_265 shape, class_2680 state) { // raycastBlock
        return shape.method_1092(start, end, pos);
    }
}
