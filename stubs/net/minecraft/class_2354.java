package net.minecraft;

/** Stand-in for Minecraft's FenceBlock. */
public class class_2354 extends class_2310 {
    public static final com.mojang.serialization.MapCodec<class_2354> field_46350 = method_54094(class_2354::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2354> method_53969() { return field_46350; }
    public class_2354(class_4970.class_2251 settings) {
        super(2.0F, 2.0F, 16.0F, 16.0F, 24.0F, settings);
        method_9590(method_9564().method_11657(field_10905, false).method_11657(field_10907, false).method_11657(field_10904, false).method_11657(field_10903, false).method_11657(field_10900, false));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10905, field_10907, field_10903, field_10904, field_10900); }
    private boolean connects(class_2680 state, boolean full, class_2350 dir) {
        class_2248 b = state.method_26204();
        boolean gate = b instanceof class_2349 && class_2349.method_16703(state, dir);
        // Joins any class_2354 and any full face except a class_2397's, while Minecraft's fence
        // joins only fences that share its wooden-fence tag status and refuses more kinds of full
        // block.
        return b instanceof class_2354 || gate || (full && !(b instanceof class_2397));
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_1922 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2680 s = method_9564().method_11657(field_10900, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
        for (class_2350 d : class_2350.class_2353.field_11062) {
            class_2338 np = pos.method_10093(d);
            class_2680 n = world.method_8320(np);
            s = s.method_11657(sideProperty(d), connects(n, n.method_26206(world, np, d.method_10153()), d.method_10153()));
        }
        return s;
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        if (state.method_11654(class_2741.field_12508)) world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        return dir.method_10166().method_10179() ? state.method_11657(sideProperty(dir), connects(n, n.method_26206(world, np, dir.method_10153()), dir.method_10153())) : super.method_9559(state, dir, n, world, pos, np);
    }
}
