package net.minecraft;

/** Stand-in for Minecraft's Recipe. */
public interface class_1860<T extends class_9695> {
    com.mojang.serialization.Codec<class_1860<?>> field_47319 = class_7923.field_41189.method_39673().dispatch(class_1860::method_8119, class_1865::method_53736); // CODEC
    boolean method_8115(T input, class_1937 world); // matches
    class_1799 method_8116(T input, class_7225.class_7874 lookup); // craft
    boolean method_8113(int width, int height); // fits
    class_1799 method_8110(class_7225.class_7874 registriesLookup); // getResult
    class_1865<?> method_8119(); // getSerializer
    class_3956<?> method_17716(); // getType
    default class_2371<class_1856> method_8117() { return class_2371.method_10211(); } // getIngredients
    default boolean method_8118() { return false; } // isIgnoredInRecipeBook
    default String method_8112() { return ""; } // getGroup
}
