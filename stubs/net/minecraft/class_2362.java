package net.minecraft;

/** Stand-in for Minecraft's FlowerPotBlock. */
public class class_2362 extends class_2248 {
    /**
     * Decoding always builds a pot holding class_2246.field_10124, while Minecraft's codec reads
     * the content block from a field.
     */
    public static final com.mojang.serialization.MapCodec<class_2362> field_46358 = method_54094(s -> new class_2362(class_2246.field_10124, s)); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2362> method_53969() { return field_46358; }
    private final class_2248 content;
    public class_2362(class_2248 content, class_4970.class_2251 settings) { super(settings); this.content = content; }
    public class_2248 method_16231() { return content; } // getContent
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(5, 0, 5, 11, 6, 11); }
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return dir == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
}
