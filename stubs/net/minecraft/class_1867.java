package net.minecraft;

/** Stand-in for Minecraft's ShapelessRecipe: each ingredient matched by one stack, in any slots. */
public class class_1867 implements class_3955 {
    final String group;
    final class_1799 result;
    final class_2371<class_1856> ingredients;

    public class_1867(String group, class_1799 result, class_2371<class_1856> ingredients) { this.group = group; this.result = result; this.ingredients = ingredients; }
    @Override public boolean method_8115(class_9694 input, class_1937 world) {
        java.util.List<class_1799> stacks = input.method_59989().stream().filter(s -> !s.method_7960()).toList();
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[ingredients.size()]);
    }
    private boolean assign(java.util.List<class_1799> stacks, int i, boolean[] used) {
        if (i == stacks.size()) return true;
        for (int j = 0; j < ingredients.size(); j++) {
            if (used[j] || !ingredients.get(j).method_8093(stacks.get(i))) continue;
            used[j] = true;
            if (assign(stacks, i + 1, used)) return true;
            used[j] = false;
        }
        return false;
    }
    @Override public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) { return result.method_7972(); }
    @Override public boolean method_8113(int w, int h) { return w * h >= ingredients.size(); }
    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return result; }
    @Override public class_2371<class_1856> method_8117() { return ingredients; }
    @Override public class_1865<?> method_8119() { return class_1865.field_9031; }
    @Override public String method_8112() { return group; }

    /** Stand-in for Minecraft's ShapelessRecipe.Serializer. */
    public static class class_1868 implements class_1865<class_1867> {
        /**
         * Category may be any string and is dropped, and the ingredient list may be empty or
         * longer than nine; Minecraft reads a crafting category, skips empty ingredients and
         * rejects a list left empty or over nine.
         */
        private static final com.mojang.serialization.MapCodec<class_1867> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(i -> i.group(
            com.mojang.serialization.Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
            com.mojang.serialization.Codec.STRING.optionalFieldOf("category", "misc").forGetter(r -> "misc"),
            class_1799.field_51397.fieldOf("result").forGetter(r -> r.result),
            class_1856.field_46096.listOf().fieldOf("ingredients").forGetter(r -> r.ingredients)
        ).apply(i, (group, category, result, ingredients) -> new class_1867(group, result, class_2371.method_10212(class_1856.field_9017, ingredients.toArray(class_1856[]::new)))));
        private static final class_9139<class_9129, class_1867> PACKET_CODEC = class_9139.method_56437(
            (buf, r) -> buf.method_10814(CODEC.codec().encodeStart(com.mojang.serialization.JsonOps.INSTANCE, r).getOrThrow().toString()),
            buf -> CODEC.codec().parse(com.mojang.serialization.JsonOps.INSTANCE, com.google.gson.JsonParser.parseString(buf.method_19772())).getOrThrow());
        @Override public com.mojang.serialization.MapCodec<class_1867> method_53736() { return CODEC; }
        @Override public class_9139<class_9129, class_1867> method_56104() { return PACKET_CODEC; }
    }
}
