package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's FlowableFluid. */
public abstract class class_3609 extends class_3611 {
    public static final class_2746 field_15902 = class_2746.method_11825("falling"); // FALLING
    public static final class_2758 field_15900 = class_2758.method_11867("level", 1, 8); // LEVEL

    @Override protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) { builder.method_11667(field_15902); } // appendProperties
    public abstract class_3611 method_15750(); // getFlowing
    public abstract class_3611 method_15751(); // getStill
    public class_3610 method_15728(int level, boolean falling) { return method_15750().method_15785().method_11657(field_15900, level).method_11657(field_15902, falling); } // getFlowing
    public class_3610 method_15729(boolean falling) { return method_15751().method_15785().method_11657(field_15902, falling); } // getStill
    protected abstract boolean method_15737(class_1937 world); // isInfinite
    protected abstract void method_15730(class_1936 world, class_2338 pos, class_2680 state); // beforeBreakingBlock
    protected abstract int method_15733(class_4538 world); // getMaxFlowDistance
    protected abstract int method_15739(class_4538 world); // getLevelDecreasePerBlock
    protected static int method_15741(class_3610 state) { return state.method_15771() ? 0 : 8 - Math.min(state.method_15761(), 8) + (state.method_11654(field_15902) ? 8 : 0); } // getBlockStateLevel
    @Override public float method_15788(class_3610 state, class_1922 world, class_2338 pos) { // getHeight
        class_3610 above = world.method_8316(pos.method_10084());
        return above.method_15772().method_15780(this) ? 1.0F : state.method_20785();
    }
    @Override public float method_20784(class_3610 state) { return state.method_15761() / 9.0F; } // getHeight
    @Override public int method_15779(class_3610 state) { return state.method_15771() ? 8 : state.method_11654(field_15900); } // getLevel (flowing default)
    @Override public class_265 method_17775(class_3610 state, class_1922 world, class_2338 pos) { // getShape
        return state.method_15761() == 9 ? class_259.method_1077() : class_259.method_1081(0, 0, 0, 1, state.method_15763(world, pos), 1);
    }

    /**
     * Here the next tick is always scheduled after getTickRate, whereas Minecraft uses
     * getNextTickDelay, which lava overrides to lengthen the wait at random when its height rises.
     */
    @Override protected void method_15778(class_1937 world, class_2338 pos, class_3610 state) { // onScheduledTick
        if (!state.method_15771()) {
            class_3610 updated = method_15727(world, pos, world.method_8320(pos));
            if (updated.method_15769()) { state = updated; world.method_8652(pos, class_2246.field_10124.method_9564(), 3); }
            else if (updated != state) { state = updated; world.method_8652(pos, updated.method_15759(), 3); world.method_39281(pos, updated.method_15772(), method_15789(world)); }
        }
        method_15725(world, pos, state);
    }
    protected void method_15725(class_1937 world, class_2338 pos, class_3610 state) { // tryFlow
        if (state.method_15769()) return;
        class_2680 blockState = world.method_8320(pos);
        class_2338 down = pos.method_10074();
        class_2680 downState = world.method_8320(down);
        class_3610 downFluid = downState.method_26227();
        if (canFlow(world, pos, blockState, class_2350.field_11033, down, downState, downFluid)) {
            class_3610 into = method_15727(world, down, downState);
            if (downFluid.method_15764(world, down, into.method_15772(), class_2350.field_11033)) method_15745(world, down, downState, class_2350.field_11033, into);
            if (countSources(world, pos) >= 3) flowToSides(world, pos, state, blockState);
        } else if (state.method_15771() || !canFlowDown(world, down, downState, downFluid)) {
            flowToSides(world, pos, state, blockState);
        }
    }
    private boolean canFlowDown(class_1937 world, class_2338 down, class_2680 downState, class_3610 downFluid) {
        return downFluid.method_15772().method_15780(this) || canFill(world, down, downState, this);
    }
    private int countSources(class_1937 world, class_2338 pos) {
        int n = 0;
        for (class_2350 d : class_2350.class_2353.field_11062) if (isMatchingAndStill(world.method_8316(pos.method_10093(d)))) n++;
        return n;
    }
    private boolean isMatchingAndStill(class_3610 s) { return s.method_15772().method_15780(this) && s.method_15771(); }
    private void flowToSides(class_1937 world, class_2338 pos, class_3610 state, class_2680 blockState) {
        int level = state.method_15761() - method_15739(world);
        if (state.method_11654(field_15902)) level = 7;
        if (level <= 0) return;
        for (Map.Entry<class_2350, class_3610> e : method_15726(world, pos, blockState).entrySet()) {
            class_2338 to = pos.method_10093(e.getKey());
            class_2680 toState = world.method_8320(to);
            if (canFlowInto(world, pos, blockState, e.getKey(), to, toState, world.method_8316(to), e.getValue().method_15772()))
                method_15745(world, to, toState, e.getKey(), e.getValue());
        }
    }
    protected void method_15745(class_1936 world, class_2338 pos, class_2680 state, class_2350 dir, class_3610 fluid) { // flow
        if (state.method_26204() instanceof class_2402 fillable) fillable.method_10311(world, pos, state, fluid);
        else {
            if (!state.method_26215()) method_15730(world, pos, state);
            world.method_8652(pos, fluid.method_15759(), 3);
        }
    }
    public Map<class_2350, class_3610> method_15726(class_1937 world, class_2338 pos, class_2680 state) { // getSpread
        int best = 1000;
        Map<class_2350, class_3610> map = new EnumMap<>(class_2350.class);
        for (class_2350 d : class_2350.class_2353.field_11062) {
            class_2338 p = pos.method_10093(d);
            class_2680 bs = world.method_8320(p);
            class_3610 fs = bs.method_26227();
            if (!canFlowThrough(world, pos, state, d, p, bs, fs)) continue;
            class_3610 nf = method_15727(world, p, bs);
            int dist = canFlowDownFrom(world, p) ? 0 : flowDistance(world, p, 1, d.method_10153());
            if (dist < best) map.clear();
            if (dist <= best) { map.put(d, nf); best = dist; }
        }
        return map;
    }
    private boolean canFlowDownFrom(class_1937 world, class_2338 p) {
        class_2338 down = p.method_10074();
        class_2680 s = world.method_8320(down);
        return receivesFlow(class_2350.field_11033, world, p, world.method_8320(p), down, s) && (s.method_26227().method_15772().method_15780(this) || canFill(world, down, s, this));
    }
    private int flowDistance(class_1937 world, class_2338 pos, int distance, class_2350 from) {
        int best = 1000;
        for (class_2350 d : class_2350.class_2353.field_11062) {
            if (d == from) continue;
            class_2338 p = pos.method_10093(d);
            class_2680 bs = world.method_8320(p);
            if (!canFlowThrough(world, pos, world.method_8320(pos), d, p, bs, bs.method_26227())) continue;
            if (canFlowDownFrom(world, p)) return distance;
            if (distance < method_15733(world)) best = Math.min(best, flowDistance(world, p, distance + 1, d.method_10153()));
        }
        return best;
    }
    private boolean canFlowThrough(class_1922 world, class_2338 pos, class_2680 state, class_2350 face, class_2338 fromPos, class_2680 fromState, class_3610 fluid) {
        return !isMatchingAndStill(fluid) && receivesFlow(face, world, pos, state, fromPos, fromState) && canFill(world, fromPos, fromState, this);
    }
    private boolean canFlow(class_1922 world, class_2338 pos, class_2680 state, class_2350 face, class_2338 toPos, class_2680 toState, class_3610 toFluid) {
        return canFlowInto(world, pos, state, face, toPos, toState, toFluid, this);
    }
    private boolean canFlowInto(class_1922 world, class_2338 pos, class_2680 state, class_2350 face, class_2338 toPos, class_2680 toState, class_3610 toFluid, class_3611 fluid) {
        return toFluid.method_15764(world, toPos, fluid, face) && receivesFlow(face, world, pos, state, toPos, toState) && canFill(world, toPos, toState, fluid);
    }
    /**
     * Here flow is stopped only when one of the two facing sides is a full square by itself,
     * whereas Minecraft stops it when the two faces together cover the square, so two partial
     * faces that meet to fill it block flow there but not here.
     */
    private static boolean receivesFlow(class_2350 face, class_1922 world, class_2338 pos, class_2680 state, class_2338 fromPos, class_2680 fromState) {
        return !class_2248.method_9501(state.method_26220(world, pos), face) && !class_2248.method_9501(fromState.method_26220(world, fromPos), face.method_10153());
    }
    /**
     * Apart from fillable blocks, only the two block classes tested here refuse fluid, whereas
     * Minecraft also refuses further blocks, such as signs, ladders and portals, before its last
     * test.
     */
    private static boolean canFill(class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        class_2248 b = state.method_26204();
        if (b instanceof class_2402 f) return f.method_10310(null, world, pos, state, fluid);
        if (b instanceof class_2323 || b instanceof class_2523) return false;
        return !state.method_51366();
    }
    protected class_3610 method_15727(class_1937 world, class_2338 pos, class_2680 state) { // getUpdatedState
        int level = 0, sources = 0;
        for (class_2350 d : class_2350.class_2353.field_11062) {
            class_2338 p = pos.method_10093(d);
            class_2680 bs = world.method_8320(p);
            class_3610 fs = bs.method_26227();
            if (fs.method_15772().method_15780(this) && receivesFlow(d, world, pos, state, p, bs)) {
                if (fs.method_15771()) sources++;
                level = Math.max(level, fs.method_15761());
            }
        }
        if (method_15737(world) && sources >= 2) {
            class_2680 below = world.method_8320(pos.method_10074());
            class_3610 bf = below.method_26227();
            if (below.method_51367() || isMatchingAndStill(bf)) return method_15729(false);
        }
        class_2338 up = pos.method_10084();
        class_2680 us = world.method_8320(up);
        class_3610 uf = us.method_26227();
        if (!uf.method_15769() && uf.method_15772().method_15780(this) && receivesFlow(class_2350.field_11036, world, pos, state, up, us)) return method_15728(8, true);
        int k = level - method_15739(world);
        return k <= 0 ? class_3612.field_15906.method_15785() : method_15728(k, false);
    }
}
