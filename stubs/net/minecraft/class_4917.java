package net.minecraft;

/** Stand-in for Minecraft's BlockStateSupplier: a block's blockstate JSON. */
public interface class_4917 extends java.util.function.Supplier<com.google.gson.JsonElement> {
    class_2248 method_25743(); // getBlock
}
