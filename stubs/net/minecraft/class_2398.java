package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes. */
public class class_2398 {
    public static final class_2400 field_11201 = register("heart", new class_2400(false)); // HEART
    public static final class_2400 field_11202 = register("splash", new class_2400(false)); // SPLASH
    public static final class_2400 field_11204 = register("cloud", new class_2400(false)); // CLOUD
    public static final class_2400 field_11205 = register("crit", new class_2400(false)); // CRIT
    public static final class_2400 field_11211 = register("happy_villager", new class_2400(false)); // HAPPY_VILLAGER
    public static final class_2400 field_11227 = register("sweep_attack", new class_2400(false)); // SWEEP_ATTACK
    public static final class_2400 field_11237 = register("large_smoke", new class_2400(false)); // LARGE_SMOKE
    public static final class_2400 field_11239 = register("lava", new class_2400(false)); // LAVA
    public static final class_2400 field_11240 = register("flame", new class_2400(false)); // FLAME
    public static final class_2400 field_11249 = register("witch", new class_2400(false)); // WITCH
    public static final class_2400 field_11251 = register("smoke", new class_2400(false)); // SMOKE
    public static final class_2400 field_17430 = register("campfire_cosy_smoke", new class_2400(true)); // CAMPFIRE_COSY_SMOKE
    public static final class_2400 field_17741 = register("composter", new class_2400(false)); // COMPOSTER
    public static final class_2400 field_22246 = register("soul_fire_flame", new class_2400(false)); // SOUL_FIRE_FLAME
    public static final class_2400 field_28013 = register("snowflake", new class_2400(false)); // SNOWFLAKE
    public static final class_2400 field_28479 = register("glow", new class_2400(false)); // GLOW
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<>(false) { }); // DUST
    public static final class_2396<class_2392> field_11218 = register("item", new class_2396<>(false) { }); // ITEM

    private static <T extends class_2396<?>> T register(String id, T type) { return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), type); }
}
