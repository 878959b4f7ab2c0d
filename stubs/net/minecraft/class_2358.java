package net.minecraft;

/** Stand-in for Minecraft's FireBlock. */
public class class_2358 extends class_4770 {
    public static final com.mojang.serialization.MapCodec<class_2358> field_46339 = method_54094(class_2358::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2358> method_53969() { return field_46339; }
    public static final class_2758 field_11092 = class_2741.field_12498; // AGE
    public static final class_2746 field_11096 = class_2741.field_12489, field_11094 = class_2741.field_12487, field_11093 = class_2741.field_12540, field_11089 = class_2741.field_12527, UP = class_2741.field_12519; // NORTH EAST SOUTH WEST UP
    private final it.unimi.dsi.fastutil.objects.Object2IntMap<class_2248> burnChances = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();
    private final it.unimi.dsi.fastutil.objects.Object2IntMap<class_2248> spreadChances = new it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap<>();
    public class_2358(class_4970.class_2251 settings) {
        super(settings, 1.0F);
        method_9590(method_9564().method_11657(field_11092, 0).method_11657(field_11096, false).method_11657(field_11094, false).method_11657(field_11093, false).method_11657(field_11089, false).method_11657(UP, false));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11092, field_11096, field_11094, field_11093, field_11089, UP); }
    public void method_10189(class_2248 block, int burnChance, int spreadChance) { burnChances.put(block, burnChance); spreadChances.put(block, spreadChance); } // registerFlammableBlock
    private static class_2746 sideProp(class_2350 d) {
        return switch (d) { case field_11043 -> field_11096; case field_11034 -> field_11094; case field_11035 -> field_11093; case field_11039 -> field_11089; case field_11036 -> UP; default -> null; };
    }
    protected int method_10190(class_2680 state) { return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? 0 : burnChances.getInt(state.method_26204()); } // getBurnChance
    protected int method_10191(class_2680 state) { return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? 0 : spreadChances.getInt(state.method_26204()); } // getSpreadChance
    @Override protected boolean method_10195(class_2680 state) { return method_10190(state) > 0; } // isFlammable
    public class_2680 method_10198(class_1922 world, class_2338 pos) { // getStateForPosition
        class_2338 down = pos.method_10074();
        class_2680 downState = world.method_8320(down);
        if (!method_10195(downState) && !downState.method_26206(world, down, class_2350.field_11036)) {
            class_2680 s = method_9564();
            for (class_2350 d : class_2350.values()) { class_2746 p = sideProp(d); if (p != null) s = s.method_11657(p, method_10195(world.method_8320(pos.method_10093(d)))); }
            return s;
        }
        return method_9564();
    }
    @Override public class_2680 method_9605(class_1750 ctx) { return method_10198(ctx.method_8045(), ctx.method_8037()); }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { // canPlaceAt
        class_2338 down = pos.method_10074();
        return world.method_8320(down).method_26206(world, down, class_2350.field_11036) || method_10193(world, pos);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return method_9558(state, world, pos) ? getStateWithAge(world, pos, state.method_11654(field_11092)) : class_2246.field_10124.method_9564();
    }
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) {
        super.method_9615(state, world, pos, old, notify);
        world.method_39279(pos, this, 30 + world.field_9229.method_43048(10));
    }
    private class_2680 getStateWithAge(class_1936 world, class_2338 pos, int age) {
        class_2680 s = class_4770.method_24416(world, pos);
        return s.method_27852(class_2246.field_10036) ? s.method_11657(field_11092, age) : s;
    }
    private boolean isRainingAround(class_1937 world, class_2338 pos) {
        return world.method_8520(pos) || world.method_8520(pos.method_10067()) || world.method_8520(pos.method_10078()) || world.method_8520(pos.method_10095()) || world.method_8520(pos.method_10072());
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // scheduledTick
        world.method_39279(pos, this, 30 + random.method_43048(10));
        if (!world.method_8450().method_8355(class_1928.field_19387)) return;
        if (!state.method_26184(world, pos)) world.method_8650(pos, false);
        class_2680 below = world.method_8320(pos.method_10074());
        // Only these two blocks keep the fire burning here, while Minecraft reads that set from
        // the dimension's infiniburn tag.
        boolean infiniburn = below.method_27852(class_2246.field_10515) || below.method_27852(class_2246.field_10092);
        int age = state.method_11654(field_11092);
        if (!infiniburn && world.method_8419() && isRainingAround(world, pos) && random.method_43057() < 0.2F + age * 0.03F) { world.method_8650(pos, false); return; }
        int newAge = Math.min(15, age + random.method_43048(3) / 2);
        if (age != newAge) { state = state.method_11657(field_11092, newAge); world.method_8652(pos, state, 4); }
        if (!infiniburn) {
            if (!method_10193(world, pos)) {
                class_2338 down = pos.method_10074();
                if (!world.method_8320(down).method_26206(world, down, class_2350.field_11036) || age > 3) world.method_8650(pos, false);
                return;
            }
            if (age == 15 && random.method_43048(4) == 0 && !method_10195(world.method_8320(pos.method_10074()))) { world.method_8650(pos, false); return; }
        }
        // Spread factors are fixed in this stub, while Minecraft lowers each by 50 when the biome
        // carries the increased fire burnout tag.
        method_10196(world, pos.method_10078(), 300, random, age);
        method_10196(world, pos.method_10067(), 300, random, age);
        method_10196(world, pos.method_10074(), 250, random, age);
        method_10196(world, pos.method_10084(), 250, random, age);
        method_10196(world, pos.method_10095(), 300, random, age);
        method_10196(world, pos.method_10072(), 300, random, age);
        class_2338.class_2339 m = new class_2338.class_2339();
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) for (int y = -1; y <= 4; y++) {
            if (x == 0 && y == 0 && z == 0) continue;
            int o = 100 + (y > 1 ? (y - 1) * 100 : 0);
            m.method_25504(pos, x, y, z);
            int p = method_10194(world, m);
            if (p <= 0) continue;
            // Minecraft also halves this value in biomes with increased fire burnout, which this
            // stub does not do.
            int q = (p + 40 + 2 * 7) / (age + 30); // difficulty NORMAL
            if (q > 0 && random.method_43048(o) <= q && (!world.method_8419() || !isRainingAround(world, m))) {
                world.method_8652(m, getStateWithAge(world, m, Math.min(15, age + random.method_43048(5) / 4)), 3);
            }
        }
    }
    private void method_10196(class_1937 world, class_2338 pos, int spreadFactor, class_5819 random, int currentAge) { // trySpreadingFire
        int i = method_10191(world.method_8320(pos));
        if (random.method_43048(spreadFactor) < i) {
            if (random.method_43048(currentAge + 10) < 5 && !world.method_8520(pos)) {
                // Minecraft also primes a TNT block at this position when fire reaches it, which
                // this stub does not do.
                world.method_8652(pos, getStateWithAge(world, pos, Math.min(currentAge + random.method_43048(5) / 4, 15)), 3);
            } else world.method_8650(pos, false);
        }
    }
    private boolean method_10193(class_1922 world, class_2338 pos) { // areBlocksAroundFlammable
        for (class_2350 d : class_2350.values()) if (method_10195(world.method_8320(pos.method_10093(d)))) return true;
        return false;
    }
    private int method_10194(class_4538 world, class_2338 pos) { // getBurnChance
        if (!world.method_22347(pos)) return 0;
        int i = 0;
        for (class_2350 d : class_2350.values()) i = Math.max(method_10190(world.method_8320(pos.method_10093(d))), i);
        return i;
    }
}
