package net.minecraft;

/** Stand-in for Minecraft's CauldronBehavior. */
public interface class_5620 {
    class_5620.class_8821 field_27775 = null; // EMPTY_CAULDRON_BEHAVIOR
    class_5620.class_8821 field_27776 = null; // WATER_CAULDRON_BEHAVIOR
    class_5620.class_8821 field_28011 = null; // POWDER_SNOW_CAULDRON_BEHAVIOR
    public static class_5620.class_8821 method_32206(java.lang.String p0) { return null; } // createMap
    /** Stand-in for Minecraft's class class_8821. */
    public static class class_8821 {
        public class_8821() {}
    }
}
