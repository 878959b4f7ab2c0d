package net.minecraft;

/** Stand-in for Minecraft's StonecuttingRecipe. */
public class class_3975 implements class_1860<class_9696> {
    final String group;
    final class_1856 ingredient;
    final class_1799 result;

    public class_3975(String group, class_1856 ingredient, class_1799 result) { this.group = group; this.ingredient = ingredient; this.result = result; }
    @Override public boolean method_8115(class_9696 input, class_1937 world) { return ingredient.method_8093(input.comp_2676()); }
    @Override public class_1799 method_8116(class_9696 input, class_7225.class_7874 lookup) { return result.method_7972(); }
    @Override public boolean method_8113(int w, int h) { return true; }
    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return result; }
    @Override public class_2371<class_1856> method_8117() { return class_2371.method_10212(class_1856.field_9017, ingredient); }
    @Override public class_1865<?> method_8119() { return class_1865.field_17640; }
    @Override public class_3956<?> method_17716() { return class_3956.field_17641; }
    @Override public String method_8112() { return group; }

    /** Stand-in for Minecraft's CuttingRecipe.Serializer. */
    public static class class_3976 implements class_1865<class_3975> {
        private static final com.mojang.serialization.MapCodec<class_3975> CODEC = com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(i -> i.group(
            com.mojang.serialization.Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
            class_1856.field_46096.fieldOf("ingredient").forGetter(r -> r.ingredient),
            class_1799.field_51397.fieldOf("result").forGetter(r -> r.result)
        ).apply(i, class_3975::new));
        private static final class_9139<class_9129, class_3975> PACKET_CODEC = class_9139.method_56436(class_9135.field_48554, r -> r.group, class_1856.field_48355, r -> r.ingredient, class_1799.field_48349, r -> r.result, class_3975::new);
        @Override public com.mojang.serialization.MapCodec<class_3975> method_53736() { return CODEC; }
        @Override public class_9139<class_9129, class_3975> method_56104() { return PACKET_CODEC; }
    }
}
