package net.minecraft;

/** Stand-in for Minecraft's BlockRenderView. */
public interface class_1920 extends class_1922, net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView {
    class_3568 method_22336(); // getLightingProvider
    int method_23752(class_2338 pos, class_6539 resolver); // getColor
    /**
     * Fixed here; Minecraft's client world supplies these values and shades darkened dimensions
     * such as the Nether differently.
     */
    default float method_24852(class_2350 direction, boolean shaded) { // getBrightness
        if (!shaded) return 1.0F;
        return switch (direction) { case field_11033 -> 0.5F; case field_11036 -> 1.0F; case field_11043, field_11035 -> 0.8F; default -> 0.6F; };
    }
    default int method_8314(class_1944 type, class_2338 pos) { return method_22336().method_15562(type).method_15543(pos); } // getLightLevel
    default int method_22335(class_2338 pos, int ambientDarkness) { return method_22336().method_15570(pos, ambientDarkness); } // getBaseLightLevel
    default boolean method_8311(class_2338 pos) { return method_8314(class_1944.field_9284, pos) >= method_8315(); } // isSkyVisible
}
