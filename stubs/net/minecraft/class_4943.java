package net.minecraft;

/** Stand-in for Minecraft's Models (the ones the mod names). */
public class class_4943 {
    public static final class_4942 field_22972 = block("cube_all", "", class_4945.field_23010); // CUBE_ALL
    public static final class_4942 field_22977 = block("cube_bottom_top", "", class_4945.field_23015, class_4945.field_23014, class_4945.field_23018); // CUBE_BOTTOM_TOP
    public static final class_4942 field_22909 = block("slab", "", class_4945.field_23014, class_4945.field_23015, class_4945.field_23018); // SLAB
    public static final class_4942 field_22910 = block("slab_top", "_top", class_4945.field_23014, class_4945.field_23015, class_4945.field_23018); // SLAB_TOP
    public static final class_4942 field_22912 = block("stairs", "", class_4945.field_23014, class_4945.field_23015, class_4945.field_23018); // STAIRS
    public static final class_4942 field_22913 = block("inner_stairs", "_inner", class_4945.field_23014, class_4945.field_23015, class_4945.field_23018); // INNER_STAIRS
    public static final class_4942 field_22914 = block("outer_stairs", "_outer", class_4945.field_23014, class_4945.field_23015, class_4945.field_23018); // OUTER_STAIRS

    private static class_4942 block(String parent, String variant, class_4945... keys) {
        return new class_4942(java.util.Optional.of(class_2960.method_60656("block/" + parent)), variant.isEmpty() ? java.util.Optional.empty() : java.util.Optional.of(variant), keys);
    }
}
