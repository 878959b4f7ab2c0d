package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's RenderLayer: a named layer that vertices are drawn on. */
public class class_1921 {
    private static final class_1921 SOLID = new class_1921("solid"), CUTOUT_MIPPED = new class_1921("cutout_mipped"),
            CUTOUT = new class_1921("cutout"), TRANSLUCENT = new class_1921("translucent"), GUI = new class_1921("gui");
    private static final Map<class_2960, class_1921> ARMOR_CUTOUT_NO_CULL = new HashMap<>();
    /**
     * Each layer here holds only a name; Minecraft's layers also carry a vertex format, draw mode
     * and render state.
     */
    private final String name;

    protected class_1921(String name) { this.name = name; }
    @Override public String toString() { return name; }

    public static class_1921 method_23577() { return SOLID; } // getSolid
    public static class_1921 method_23579() { return CUTOUT_MIPPED; } // getCutoutMipped
    public static class_1921 method_23581() { return CUTOUT; } // getCutout
    public static class_1921 method_23583() { return TRANSLUCENT; } // getTranslucent
    public static class_1921 method_51784() { return GUI; } // getGui
    public static class_1921 method_25448(class_2960 texture) { // getArmorCutoutNoCull
        return ARMOR_CUTOUT_NO_CULL.computeIfAbsent(texture, t -> new class_1921("armor_cutout_no_cull[" + t + "]"));
    }
}
