package net.minecraft;

/** Stand-in for Minecraft's HoneycombItem: waxes copper blocks. */
public class class_5953 extends class_1792 {
    public static final java.util.function.Supplier<com.google.common.collect.BiMap<class_2248, class_2248>> field_29560 = com.google.common.base.Suppliers.memoize(() -> // UNWAXED_TO_WAXED_BLOCKS
        com.google.common.collect.ImmutableBiMap.<class_2248, class_2248>builder()
            .put(class_2246.field_27119, class_2246.field_27133).put(class_2246.field_27118, class_2246.field_27135)
            .put(class_2246.field_27117, class_2246.field_27134).put(class_2246.field_27116, class_2246.field_33407)
            .put(class_2246.field_27124, class_2246.field_27138).put(class_2246.field_27123, class_2246.field_27137)
            .put(class_2246.field_27122, class_2246.field_27136).put(class_2246.field_27121, class_2246.field_33408).build());
    public static final java.util.function.Supplier<com.google.common.collect.BiMap<class_2248, class_2248>> field_29561 = com.google.common.base.Suppliers.memoize(() -> field_29560.get().inverse()); // WAXED_TO_UNWAXED_BLOCKS

    public class_5953(class_1792.class_1793 settings) { super(settings); }
    @Override public class_1269 method_7884(class_1838 context) { // useOnBlock
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        // This map has eight blocks, fewer than the game's, which also waxes copper stairs, slabs,
        // doors and more.
        class_2248 waxed = field_29560.get().get(state.method_26204());
        if (waxed == null) return class_1269.field_5811;
        context.method_8041().method_57008(1, context.method_8036());
        // No wax sound, world event or advancement trigger happens here, unlike the game.
        world.method_8652(pos, withProperties(waxed, state), 11);
        return class_1269.method_29236(world.method_8608());
    }
    /** The block's default state with the values of the properties it shares with the given state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static class_2680 withProperties(class_2248 block, class_2680 from) {
        class_2680 to = block.method_9564();
        for (class_2769 p : from.method_28501()) if (to.method_28501().contains(p)) to = to.method_11657(p, from.method_11654(p));
        return to;
    }
}
