package net.minecraft;

/** Stand-in for Minecraft's LootContextParameters. */
public class class_181 {
    public static final class_169<class_1297> field_1226 = register("this_entity"); // THIS_ENTITY
    public static final class_169<class_1657> field_1233 = register("last_damage_player"); // LAST_DAMAGE_PLAYER
    public static final class_169<class_1282> field_1231 = register("damage_source"); // DAMAGE_SOURCE
    public static final class_169<class_1297> field_1230 = register("attacking_entity"); // KILLER_ENTITY
    public static final class_169<class_1297> field_1227 = register("direct_attacking_entity"); // DIRECT_KILLER_ENTITY
    public static final class_169<class_243> field_24424 = register("origin"); // ORIGIN
    public static final class_169<class_2680> field_1224 = register("block_state"); // BLOCK_STATE
    public static final class_169<class_2586> field_1228 = register("block_entity"); // BLOCK_ENTITY
    public static final class_169<class_1799> field_1229 = register("tool"); // TOOL
    public static final class_169<Float> field_1225 = register("explosion_radius"); // EXPLOSION_RADIUS

    private static <T> class_169<T> register(String id) { return new class_169<>(class_2960.method_60656(id)); }
}
