package net.minecraft;

/** Stand-in for Minecraft's CookingRecipeSerializer: {"ingredient", "result", "experience", "cookingtime", "group"}. */
public class class_3957<T extends class_1874> implements class_1865<T> {
    private final com.mojang.serialization.MapCodec<T> codec;
    private final class_9139<class_9129, T> packetCodec;

    public class_3957(class_3957.class_3958<T> factory, int defaultCookingTime) {
        // The codec and packet codec carry no cooking book category, unlike Minecraft, whose codec
        // also reads an optional "category" field and passes it to the factory.
        codec = com.mojang.serialization.codecs.RecordCodecBuilder.mapCodec(i -> i.group(
            com.mojang.serialization.Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.field_9062),
            class_1856.field_46096.fieldOf("ingredient").forGetter(r -> r.field_9058),
            class_1799.field_51397.fieldOf("result").forGetter(r -> r.field_9059),
            com.mojang.serialization.Codec.FLOAT.optionalFieldOf("experience", 0.0F).forGetter(r -> r.field_9057),
            com.mojang.serialization.Codec.INT.optionalFieldOf("cookingtime", defaultCookingTime).forGetter(r -> r.field_9055)
        ).apply(i, factory::create));
        packetCodec = class_9139.method_56906(class_9135.field_48554, r -> r.field_9062, class_1856.field_48355, r -> r.field_9058, class_1799.field_48349, r -> r.field_9059,
            class_9135.field_48552, r -> r.field_9057, class_9135.field_48550, r -> r.field_9055, factory::create);
    }
    @Override public com.mojang.serialization.MapCodec<T> method_53736() { return codec; }
    @Override public class_9139<class_9129, T> method_56104() { return packetCodec; }

    /** Stand-in for Minecraft's CookingRecipeSerializer.RecipeFactory. */
    public interface class_3958<T extends class_1874> {
        T create(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime);
    }
}
