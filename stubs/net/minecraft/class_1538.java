package net.minecraft;

/** Stand-in for Minecraft's LightningEntity: on its first tick it powers the lightning rod or sets fire where it strikes, then fades. */
public class class_1538 extends class_1297 {
    private boolean field_7184; // cosmetic
    private int ambientTick = 2;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    protected class_2338 method_36607() { // getAffectedBlockPos
        class_243 pos = method_19538();
        return class_2338.method_49637(pos.field_1352, pos.field_1351 - 1.0E-6, pos.field_1350);
    }

    /** Powers a lightning rod at the struck block; no lightning rod is among the stand-in blocks. */
    private void method_31499() {} // powerLightningRod

    @Override
    public void method_5773() { // tick
        super.method_5773();
        if (ambientTick == 2 && !method_37908().field_9236) {
            method_31499();
            if (!field_7184) {
                class_2338 pos = method_24515();
                if (method_37908().method_8320(pos).method_26215() && class_2246.field_10036.method_9564().method_26184(method_37908(), pos)) {
                    method_37908().method_8501(pos, class_2246.field_10036.method_9564());
                }
            }
        }
        if (--ambientTick < 0) method_31472();
    }
}
