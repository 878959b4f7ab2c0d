package net.minecraft;

/** Stand-in for Minecraft's LookAroundGoal: now and then the mob turns to look somewhere else for a moment. */
public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        method_6265(java.util.EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override public boolean method_6264() { return mob.method_59922().method_43057() < 0.02F; } // canStart
    @Override public boolean method_6266() { return lookTime >= 0; } // shouldContinue
    @Override public void method_6269() { // start
        lookTime = 20 + mob.method_59922().method_43048(20);
        mob.method_36456(mob.method_59922().method_43057() * 360.0F - 180.0F);
    }
    @Override public void method_6268() { lookTime--; } // tick
}
