package net.minecraft;

/** Stand-in for Minecraft's ButtonBlock. */
public class class_2269 extends class_2341 {
    /**
     * Always builds with one fixed block-set type and 30 ticks; the game's codec reads both.
     */
    public static final com.mojang.serialization.MapCodec<class_2269> field_46293 = method_54094(s -> new class_2269(class_8177.field_42823, 30, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2269> method_53969() { return field_46293; }
    public static final class_2746 field_10729 = class_2741.field_12484; // POWERED
    private final class_8177 blockSetType;
    private final int pressTicks;
    public class_2269(class_8177 type, int pressTicks, class_4970.class_2251 settings) {
        super(settings); this.blockSetType = type; this.pressTicks = pressTicks;
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(field_10729, false).method_11657(field_11007, class_2738.field_12471));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11177, field_10729, field_11007); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        int d = s.method_11654(field_10729) ? 1 : 2;
        return switch (method_10119(s)) {
            case field_11033 -> class_2248.method_9541(5, 16 - d, 6, 11, 16, 10);
            case field_11036 -> class_2248.method_9541(5, 0, 6, 11, d, 10);
            case field_11043 -> class_2248.method_9541(5, 6, 16 - d, 11, 10, 16);
            case field_11035 -> class_2248.method_9541(5, 6, 0, 11, 10, d);
            case field_11039 -> class_2248.method_9541(16 - d, 6, 5, 16, 10, 11);
            default -> class_2248.method_9541(0, 6, 5, d, 10, 11);
        };
    }
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        if (state.method_11654(field_10729)) return class_1269.field_21466;
        world.method_8652(pos, state.method_11657(field_10729, true), 3);
        // Only the neighbours of pos are notified; the game also updates the attached block, plays
        // a click, emits a game event and supplies strong power.
        world.method_8452(pos, this);
        world.method_39279(pos, this, pressTicks);
        return class_1269.method_29236(world.field_9236);
    }
    @Override protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // scheduledTick
        if (state.method_11654(field_10729)) { world.method_8652(pos, state.method_11657(field_10729, false), 3); world.method_8452(pos, this); }
    }
    @Override protected boolean method_9506(class_2680 state) { return true; }
    @Override protected int method_9524(class_2680 s, class_1922 w, class_2338 p, class_2350 d) { return s.method_11654(field_10729) ? 15 : 0; }
}
