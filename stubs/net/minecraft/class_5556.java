package net.minecraft;

/** Stand-in for Minecraft's LeveledCauldronBlock. */
public class class_5556 extends class_2275 {
    /**
     * Always decodes to one fixed precipitation and water behaviour map; Minecraft's codec reads
     * both.
     */
    public static final com.mojang.serialization.MapCodec<class_5556> field_46383 = method_54094(s -> new class_5556(class_1959.class_1963.field_9382, class_5620.field_27776, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_5556> method_53969() { return field_46383; }
    public static final class_2758 field_27206 = class_2741.field_12513; // LEVEL
    private final class_1959.class_1963 precipitation;
    public class_5556(class_1959.class_1963 precipitation, class_5620.class_8821 behaviorMap, class_4970.class_2251 settings) {
        super(settings, behaviorMap); this.precipitation = precipitation;
        method_9590(method_9564().method_11657(field_27206, 1));
    }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_27206); }
    @Override public boolean method_32766(class_2680 state) { return state.method_11654(field_27206) == 3; }
    @Override protected double method_31615(class_2680 state) { return (6.0 + state.method_11654(field_27206) * 3.0) / 16.0; }
    @Override protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return state.method_11654(field_27206); }
    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) { // decrementFluidLevel
        int i = state.method_11654(field_27206) - 1;
        // Minecraft also emits a block-change game event here.
        world.method_8501(pos, i == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, i));
    }
}
