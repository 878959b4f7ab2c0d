package net.minecraft;

/** Stand-in for Minecraft's DoorBlock. */
public class class_2323 extends class_2248 {
    public static final com.mojang.serialization.MapCodec<class_2323> field_46337 = method_54094(s -> new class_2323(class_8177.field_42823, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2323> method_53969() { return field_46337; }
    public static final class_2753 field_10938 = class_2383.field_11177; // FACING
    public static final class_2746 field_10945 = class_2741.field_12537, field_10940 = class_2741.field_12484; // OPEN POWERED
    public static final class_2754<class_2401> field_10941 = class_2741.field_12520; // HINGE
    public static final class_2754<class_2756> field_10946 = class_2741.field_12533; // HALF
    private final class_8177 blockSetType;
    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings); this.blockSetType = type;
        method_9590(method_9564().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false).method_11657(field_10941, class_2401.field_12588).method_11657(field_10940, false).method_11657(field_10946, class_2756.field_12607));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10946, field_10938, field_10945, field_10941, field_10940); }
    public class_8177 method_51169() { return blockSetType; } // getBlockSetType
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) {
        class_2350 f = s.method_11654(field_10938);
        boolean open = s.method_11654(field_10945), right = s.method_11654(field_10941) == class_2401.field_12586;
        class_2350 side = open ? (right ? f.method_10160() : f.method_10170()) : f;
        return switch (side) {
            case field_11043 -> class_2248.method_9541(0, 0, 13, 16, 16, 16);
            case field_11035 -> class_2248.method_9541(0, 0, 0, 16, 16, 3);
            case field_11039 -> class_2248.method_9541(13, 0, 0, 16, 16, 16);
            default -> class_2248.method_9541(0, 0, 0, 3, 16, 16);
        };
    }
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        if (pos.method_10264() >= world.method_31600() - 1 || !world.method_8320(pos.method_10084()).method_26166(ctx)) return null;
        // Power is read only when the door is placed; this stub has no neighbour-update handler,
        // so later redstone changes do not open or close the door as they do in Minecraft.
        boolean powered = world.method_49803(pos) || world.method_49803(pos.method_10084());
        // The hinge always gets the same fixed value here, whereas Minecraft picks the hinge side
        // from the neighbouring blocks and where the player clicked.
        return method_9564().method_11657(field_10938, ctx.method_8042()).method_11657(field_10941, class_2401.field_12588).method_11657(field_10940, powered).method_11657(field_10945, powered).method_11657(field_10946, class_2756.field_12607);
    }
    @Override public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        world.method_8652(pos.method_10084(), state.method_11657(field_10946, class_2756.field_12609), 3);
    }
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_2680 b = world.method_8320(below);
        return state.method_11654(field_10946) == class_2756.field_12607 ? b.method_26206(world, below, class_2350.field_11036) : b.method_27852(this);
    }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        class_2756 half = state.method_11654(field_10946);
        if (dir.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12607) == (dir == class_2350.field_11036)) {
            return n.method_26204() instanceof class_2323 && n.method_11654(field_10946) != half ? n.method_11657(field_10946, half) : class_2246.field_10124.method_9564();
        }
        return half == class_2756.field_12607 && dir == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
    /**
     * Toggling only changes the state; unlike Minecraft, no open or close sound is played and no
     * game event is emitted.
     */
    @Override protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { // onUse
        if (!blockSetType.comp_1471()) return class_1269.field_5811;
        state = state.method_28493(field_10945);
        world.method_8652(pos, state, 10);
        return class_1269.method_29236(world.field_9236);
    }
    public boolean method_30841(class_2680 state) { return state.method_11654(field_10945); } // isOpen
    public static boolean method_24795(class_1937 world, class_2338 pos) { class_2680 s = world.method_8320(pos); return s.method_26204() instanceof class_2323 && s.method_11654(field_10945); } // isOpen
    @Override protected class_2680 method_9598(class_2680 state, class_2470 r) { return state.method_11657(field_10938, r.method_10503(state.method_11654(field_10938))); }
}
