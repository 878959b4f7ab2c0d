package net.minecraft;

/** Stand-in for Minecraft's DamageTypes: keys of the damage types named by the mod and the stand-ins. */
public class class_8111 {
    /**
     * Keys are typed by Object here, whereas Minecraft's DamageTypes keys carry the damage type
     * class.
     */
    static final class_5321<class_2378<Object>> REGISTRY = class_5321.method_29180(class_2960.method_60656("damage_type"));
    public static final class_5321<Object> field_42340 = of("in_wall"); // IN_WALL
    public static final class_5321<Object> field_42344 = of("cactus"); // CACTUS
    public static final class_5321<Object> field_42345 = of("fall"); // FALL
    public static final class_5321<Object> field_42346 = of("fly_into_wall"); // FLY_INTO_WALL
    public static final class_5321<Object> field_42353 = of("sweet_berry_bush"); // SWEET_BERRY_BUSH
    public static final class_5321<Object> field_42356 = of("falling_block"); // FALLING_BLOCK
    public static final class_5321<Object> field_42357 = of("falling_anvil"); // FALLING_ANVIL
    public static final class_5321<Object> field_42358 = of("falling_stalactite"); // FALLING_STALACTITE
    static final class_5321<Object> ON_FIRE = of("on_fire");
    static final class_5321<Object> STARVE = of("starve");
    static final class_5321<Object> GENERIC = of("generic");
    static final class_5321<Object> MAGIC = of("magic");
    static final class_5321<Object> FREEZE = of("freeze");
    static final class_5321<Object> GENERIC_KILL = of("generic_kill");
    static final class_5321<Object> PLAYER_ATTACK = of("player_attack");
    static final class_5321<Object> MOB_ATTACK = of("mob_attack");
    static final class_5321<Object> THROWN = of("thrown");
    static final class_5321<Object> DROWN = of("drown");
    static final class_5321<Object> LAVA = of("lava");
    static final class_5321<Object> HOT_FLOOR = of("hot_floor");
    static final class_5321<Object> ARROW = of("arrow");

    private static class_5321<Object> of(String id) { return class_5321.method_29179(REGISTRY, class_2960.method_60656(id)); }
}
