package net.minecraft;

/** Stand-in for Minecraft's SwimGoal: a mob in water keeps itself up. */
public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override public boolean method_6264() { return mob.method_5799() && mob.method_5777(class_3486.field_15517); } // canStart
    @Override public void method_6268() { // tick
        if (mob.method_59922().method_43057() < 0.8F) mob.method_18799(mob.method_18798().method_1031(0.0, 0.04, 0.0));
    }
}
