package net.minecraft;

/** Stand-in for Minecraft's BakedModel. */
public interface class_1087 {
    default boolean method_24304() { return false; } // isSideLit
    default java.util.List method_4707(class_2680 p0, class_2350 p1, class_5819 p2) { return null; } // getQuads
    default boolean method_4708() { return false; } // useAmbientOcclusion
    default class_809 method_4709() { return null; } // getTransformation
    default class_806 method_4710() { return null; } // getOverrides
    default class_1058 method_4711() { return null; } // getParticleSprite
    default boolean method_4712() { return false; } // hasDepth
    default boolean method_4713() { return false; } // isBuiltin
}
