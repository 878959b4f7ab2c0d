package net.minecraft;

/** Stand-in for Minecraft's DamageSource: a damage type key, the direct source and the attacker. */
public class class_1282 {
    private final class_5321<?> type;
    private final class_1297 source, attacker;

    public class_1282(class_5321<?> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public boolean method_49708(class_5321<?> key) { return type == key; } // isOf
    /** Membership in a damage type tag (data/<ns>/tags/damage_type/<path>.json). */
    public boolean method_48789(class_6862<?> tag) { return tag.contains(type.method_29177()); } // isIn
    public String method_5525() { return type.method_29177().method_12832(); } // getName
    public class_1297 method_5526() { return source; } // getSource
    public class_1297 method_5529() { return attacker; } // getAttacker
    @Override public String toString() { return "DamageSource (" + method_5525() + ")"; }
}
