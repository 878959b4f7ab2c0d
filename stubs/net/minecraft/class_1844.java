package net.minecraft;

/** Stand-in for Minecraft's PotionContentsComponent. */
public record class_1844(java.util.Optional<class_6880<class_1842>> comp_2378, java.util.Optional<Integer> comp_2379, java.util.List<class_1293> comp_2380) {
    public static final class_1844 field_49274 = new class_1844(java.util.Optional.empty(), java.util.Optional.empty(), java.util.List.of()); // DEFAULT
    private static final int WATER_COLOR = 0xFF385DC6;
    /**
     * Only potion and custom_color are read or written, so custom effects are never encoded and
     * always decode as an empty list; Minecraft's codec also carries custom_effects and accepts a
     * bare potion id.
     */
    public static final com.mojang.serialization.Codec<class_1844> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.create(i -> i.group(
        class_2960.field_25139.optionalFieldOf("potion").forGetter(c -> c.comp_2378.flatMap(class_6880::method_40230).map(class_5321::method_29177)),
        com.mojang.serialization.Codec.INT.optionalFieldOf("custom_color").forGetter(class_1844::comp_2379)
    ).apply(i, (id, color) -> new class_1844(id.flatMap(class_7923.field_41179::method_17966).map(class_7923.field_41179::method_47983), color, java.util.List.of())));

    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) { // createStack
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(java.util.Optional.of(potion), java.util.Optional.empty(), java.util.List.of()));
        return stack;
    }
    public boolean method_57401(class_6880<class_1842> potion) { return comp_2378.isPresent() && comp_2378.get().equals(potion); } // matches
    public int method_8064() { // getColor: the custom color, else the effects' colors mixed (weighted by amplifier), else water's
        if (comp_2379.isPresent()) return comp_2379.get();
        java.util.List<class_1293> effects = new java.util.ArrayList<>(comp_2380);
        comp_2378.ifPresent(p -> effects.addAll(p.comp_349().method_8049()));
        float r = 0, g = 0, b = 0; int weight = 0;
        for (class_1293 e : effects) {
            int c = e.method_5579().comp_349().method_5556(), w = e.method_5578() + 1;
            r += w * ((c >> 16) & 255); g += w * ((c >> 8) & 255); b += w * (c & 255); weight += w;
        }
        return weight == 0 ? WATER_COLOR : 0xFF000000 | (int) (r / weight) << 16 | (int) (g / weight) << 8 | (int) (b / weight);
    }
}
