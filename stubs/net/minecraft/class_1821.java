package net.minecraft;

/** Stand-in for Minecraft's ShovelItem: flattens grass and dirt into paths. */
public class class_1821 extends class_1766 {
    protected static final java.util.Map<class_2248, class_2680> field_8912 = new java.util.HashMap<>(); // PATH_STATES
    static {
        for (class_2248 b : new class_2248[]{class_2246.field_10219, class_2246.field_10566, class_2246.field_10520, class_2246.field_10253, class_2246.field_10402, class_2246.field_28685})
            field_8912.put(b, class_2246.field_10194.method_9564());
    }
    public class_1821(class_1832 material, class_1792.class_1793 settings) {
        super(material, class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("mineable/shovel")), settings);
    }
    /**
     * Only the path conversion happens here, with no flattening sound, game event or campfire
     * dousing as in the game's shovel.
     */
    @Override public class_1269 method_7884(class_1838 context) { // useOnBlock
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 path = field_8912.get(world.method_8320(pos).method_26204());
        if (context.method_8038() == class_2350.field_11033 || path == null || !world.method_8320(pos.method_10084()).method_26215()) return class_1269.field_5811;
        world.method_8652(pos, path, 11);
        if (context.method_8036() != null) context.method_8041().method_7970(1, context.method_8036(), class_1309.method_56079(context.method_20287()));
        return class_1269.method_29236(world.method_8608());
    }
}
