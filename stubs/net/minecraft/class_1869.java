package net.minecraft;

/** Stand-in for Minecraft's ShapedRecipe: a pattern of keyed ingredients, matched anywhere in the grid (or mirrored). */
public class class_1869 implements class_3955 {
    final String group;
    final java.util.List<String> pattern;
    final java.util.Map<String, class_1856> key;
    final class_1799 result;
    private final int width, height;
    private final class_2371<class_1856> ingredients;

    public class_1869(String group, java.util.List<String> pattern, java.util.Map<String, class_1856> key, class_1799 result) {
        this.group = group; this.pattern = java.util.List.copyOf(pattern); this.key = java.util.Map.copyOf(key); this.result = result;
        this.height = pattern.size();
        // Rows of different lengths are accepted, with the width taken from the longest, and blank
        // rows or columns are not trimmed; Minecraft rejects uneven rows, trims the pattern and
        // limits it to three by three.
        this.width = pattern.stream().mapToInt(String::length).max().orElse(0);
        this.ingredients = class_2371.method_10213(width * height, class_1856.field_9017);
        for (int y = 0; y < height; y++) for (int x = 0; x < pattern.get(y).length(); x++) {
            char c = pattern.get(y).charAt(x);
            if (c == ' ') continue;
            class_1856 ing = key.get(String.valueOf(c));
            if (ing == null) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
            ingredients.set(x + y * width, ing);
        }
    }
    public int method_8150() { return width; } // getWidth
    public int method_8158() { return height; } // getHeight
    @Override public boolean method_8115(class_9694 input, class_1937 world) {
        for (int dx = 0; dx + width <= input.method_59991(); dx++) for (int dy = 0; dy + height <= input.method_59992(); dy++)
            if (matches(input, dx, dy, false) || matches(input, dx, dy, true)) return true;
        return false;
    }
    private boolean matches(class_9694 input, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < input.method_59991(); x++) for (int y = 0; y < input.method_59992(); y++) {
            int px = x - dx, py = y - dy;
            class_1856 want = px >= 0 && py >= 0 && px < width && py < height ? ingredients.get((mirrored ? width - 1 - px : px) + py * width) : class_1856.field_9017;
            if (!want.method_8093(input.method_59985(x, y))) return false;
        }
        return true;
    }
    @Override public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) { return result.method_7972(); }
    @Override public boolean method_8113(int w, int h) { return w >= width && h >= height; }
    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return result; }
    @Override public class_2371<class_1856> method_8117() { return ingredients; }
    @Override public class_1865<?> method_8119() { return class_1865.field_9035; }
    @Override public String method_8112() { return group; }

    /** Stand-in for Minecraft's ShapedRecipe.Serializer. */
    public static class class_1870 implements class_1865<class_1869> {
        /**
         * Key symbols unused by the pattern and keys longer than one character are accepted here,
         * and category is dropped; Minecraft rejects both kinds of key and keeps the category.
         */
        private static final com.mojang.serialization.MapCodec<class_1869> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(i -> i.group(
            com.mojang.serialization.Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
            com.mojang.serialization.Codec.STRING.optionalFieldOf("category", "misc").forGetter(r -> "misc"),
            com.mojang.serialization.Codec.unboundedMap(com.mojang.serialization.Codec.STRING, class_1856.field_46096).fieldOf("key").forGetter(r -> r.key),
            com.mojang.serialization.Codec.STRING.listOf().fieldOf("pattern").forGetter(r -> r.pattern),
            class_1799.field_51397.fieldOf("result").forGetter(r -> r.result)
        ).apply(i, (group, category, key, pattern, result) -> new class_1869(group, pattern, key, result)));
        private static final class_9139<class_9129, class_1869> PACKET_CODEC = class_9139.method_56437(
            (buf, r) -> buf.method_10814(CODEC.codec().encodeStart(com.mojang.serialization.JsonOps.INSTANCE, r).getOrThrow().toString()),
            buf -> CODEC.codec().parse(com.mojang.serialization.JsonOps.INSTANCE, com.google.gson.JsonParser.parseString(buf.method_19772())).getOrThrow());
        @Override public com.mojang.serialization.MapCodec<class_1869> method_53736() { return CODEC; }
        @Override public class_9139<class_9129, class_1869> method_56104() { return PACKET_CODEC; }
    }
}
