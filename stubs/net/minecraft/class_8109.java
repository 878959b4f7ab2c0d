package net.minecraft;

/** Stand-in for Minecraft's DamageSources: makers of the damage sources the mod uses. */
public class class_8109 {
    public class_8109(class_5455 registryManager) {}

    private final java.util.Map<class_5321<?>, class_1282> plain = new java.util.HashMap<>();

    /** A source with no attacker, made once and then the same each call, as the game keeps its plain sources. */
    private class_1282 of(class_5321<?> type) { return plain.computeIfAbsent(type, t -> new class_1282(t, null, null)); }

    public class_1282 method_48802(class_1657 attacker) { return new class_1282(class_8111.PLAYER_ATTACK, attacker, attacker); } // playerAttack
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(class_8111.MOB_ATTACK, attacker, attacker); } // mobAttack
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282(class_8111.THROWN, source, attacker); } // thrown
    public class_1282 method_48813() { return of(class_8111.ON_FIRE); } // onFire
    public class_1282 method_48825() { return of(class_8111.STARVE); } // starve
    public class_1282 method_48826() { return of(class_8111.field_42344); } // cactus
    public class_1282 method_48827() { return of(class_8111.field_42345); } // fall
    public class_1282 method_48830() { return of(class_8111.GENERIC); } // generic
    public class_1282 method_48831() { return of(class_8111.MAGIC); } // magic
    public class_1282 method_48836() { return of(class_8111.FREEZE); } // freeze
    class_1282 drown() { return of(class_8111.DROWN); }
    class_1282 lava() { return of(class_8111.LAVA); }
    class_1282 hotFloor() { return of(class_8111.HOT_FLOOR); }
    class_1282 arrow(class_1297 arrow, class_1297 shooter) { return new class_1282(class_8111.ARROW, arrow, shooter); }
    public class_1282 method_51847() { return of(class_8111.GENERIC_KILL); } // genericKill
}
