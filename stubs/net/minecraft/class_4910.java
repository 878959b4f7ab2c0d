package net.minecraft;

/** Stand-in for Minecraft's BlockStateModelGenerator: collects blockstate and model JSON. */
public class class_4910 {
    public final java.util.function.Consumer<class_4917> field_22830; // blockStateCollector
    public final java.util.function.BiConsumer<class_2960, java.util.function.Supplier<com.google.gson.JsonElement>> field_22831; // modelCollector

    /**
     * Unlike Minecraft's generator, which keeps the third argument so the listed items get no
     * generated simple item model, this stub drops it.
     */
    public class_4910(java.util.function.Consumer<class_4917> blockStateCollector, java.util.function.BiConsumer<class_2960, java.util.function.Supplier<com.google.gson.JsonElement>> modelCollector, java.util.function.Consumer<class_1792> simpleItemModelExemptionCollector) {
        this.field_22830 = blockStateCollector; this.field_22831 = modelCollector;
    }
    public void method_25623(class_2248 block, class_2960 parentModelId) { // registerParentedItemModel
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("parent", parentModelId.toString());
        field_22831.accept(class_7923.field_41178.method_10221(block.method_8389()).method_45138("item/"), () -> json);
    }
    public static class_4917 method_25668(class_2248 block, class_2960 bottom, class_2960 top, class_2960 full) { // createSlabBlockState
        return class_4925.method_25769(block).variant("type=bottom", model(bottom)).variant("type=top", model(top)).variant("type=double", model(full));
    }
    public static class_4917 method_25646(class_2248 block, class_2960 inner, class_2960 straight, class_2960 outer) { // createStairsBlockState
        class_4925 s = class_4925.method_25769(block);
        String[] facings = {"east", "south", "west", "north"};
        for (int f = 0; f < 4; f++) for (String half : new String[]{"bottom", "top"}) for (String shape : new String[]{"straight", "inner_left", "inner_right", "outer_left", "outer_right"}) {
            boolean top = half.equals("top"), left = shape.endsWith("left"), right = shape.endsWith("right");
            int y = f * 90 + (top ? (right ? 90 : 0) : (left ? -90 : 0));
            class_4935 v = model(shape.equals("straight") ? straight : shape.startsWith("inner") ? inner : outer);
            if (top) v.method_25828(class_4936.field_22885, class_4936.class_4937.field_22892);
            y = Math.floorMod(y, 360);
            if (y != 0) v.method_25828(class_4936.field_22886, class_4936.class_4937.values()[y / 90]);
            if (top || y != 0) v.method_25828(class_4936.field_22888, true);
            s.variant("facing=" + facings[f] + ",half=" + half + ",shape=" + shape, v);
        }
        return s;
    }
    private static class_4935 model(class_2960 id) { return class_4935.method_25824().method_25828(class_4936.field_22887, id); }
}
