package net.minecraft;

/** Stand-in for Minecraft's UnbakedModel. */
public interface class_1100 {
    default void method_45785(java.util.function.Function p0) {  } // setParents
    default class_1087 method_4753(class_7775 p0, java.util.function.Function p1, class_3665 p2) { return null; } // bake
    default java.util.Collection method_4755() { return null; } // getModelDependencies
}
