package net.minecraft;

/** Stand-in for Minecraft's Fluids. */
public class class_3612 {
    public static final class_3611 field_15906 = register("empty", new class_3606()); // EMPTY
    public static final class_3609 field_15909 = register("flowing_water", new class_3621.class_3622()); // FLOWING_WATER
    public static final class_3609 field_15910 = register("water", new class_3621.class_3623()); // WATER
    public static final class_3609 field_15907 = register("flowing_lava", new class_3616.class_3617()); // FLOWING_LAVA
    public static final class_3609 field_15908 = register("lava", new class_3616.class_3618()); // LAVA
    /**
     * Unlike Minecraft's Fluids, nothing here gives each fluid state a numeric state id after
     * registration.
     */
    private static <T extends class_3611> T register(String id, T fluid) { return class_2378.method_10230(class_7923.field_41173, class_2960.method_60656(id), fluid); }
}
