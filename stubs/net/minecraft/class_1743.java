package net.minecraft;

/** Stand-in for Minecraft's AxeItem: strips logs and wood. */
public class class_1743 extends class_1766 {
    protected static final java.util.Map<class_2248, class_2248> field_7898 = java.util.Map.ofEntries( // STRIPPED_BLOCKS
        java.util.Map.entry(class_2246.field_10126, class_2246.field_10250), java.util.Map.entry(class_2246.field_10431, class_2246.field_10519),
        java.util.Map.entry(class_2246.field_10178, class_2246.field_10374), java.util.Map.entry(class_2246.field_10010, class_2246.field_10244),
        java.util.Map.entry(class_2246.field_9999, class_2246.field_10103), java.util.Map.entry(class_2246.field_10533, class_2246.field_10622),
        java.util.Map.entry(class_2246.field_42733, class_2246.field_42730), java.util.Map.entry(class_2246.field_42729, class_2246.field_42732),
        java.util.Map.entry(class_2246.field_10307, class_2246.field_10204), java.util.Map.entry(class_2246.field_10511, class_2246.field_10366),
        java.util.Map.entry(class_2246.field_10303, class_2246.field_10084), java.util.Map.entry(class_2246.field_10306, class_2246.field_10254),
        java.util.Map.entry(class_2246.field_10155, class_2246.field_10558), java.util.Map.entry(class_2246.field_10037, class_2246.field_10436),
        java.util.Map.entry(class_2246.field_22111, class_2246.field_22112), java.util.Map.entry(class_2246.field_22503, class_2246.field_22504),
        java.util.Map.entry(class_2246.field_22118, class_2246.field_22119), java.util.Map.entry(class_2246.field_22505, class_2246.field_22506),
        java.util.Map.entry(class_2246.field_37549, class_2246.field_37550), java.util.Map.entry(class_2246.field_37545, class_2246.field_37548),
        java.util.Map.entry(class_2246.field_41072, class_2246.field_41073));

    public class_1743(class_1832 material, class_1792.class_1793 settings) {
        super(material, class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("mineable/axe")), settings);
    }
    @Override public class_1269 method_7884(class_1838 context) { // useOnBlock
        class_1657 player = context.method_8036();
        // shouldCancelStripAttempt: the main hand does not strip while the off hand holds a shield, unless sneaking.
        if (context.method_20287() == class_1268.field_5808 && player != null && player.method_6079().method_31574(class_1802.field_8255) && !player.method_5715()) return class_1269.field_5811;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        // Only log and wood stripping is handled here. Minecraft's axe also scrapes oxidized
        // copper and removes wax, plays the strip sound and emits a game event, and none of that
        // happens in this stub.
        class_2248 stripped = field_7898.get(state.method_26204());
        if (stripped == null) return class_1269.field_5811;
        world.method_8652(pos, class_5953.withProperties(stripped, state), 11);
        if (context.method_8036() != null) context.method_8041().method_7970(1, context.method_8036(), class_1309.method_56079(context.method_20287()));
        return class_1269.method_29236(world.method_8608());
    }
}
