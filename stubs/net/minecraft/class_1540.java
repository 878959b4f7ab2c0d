package net.minecraft;

/** Stand-in for Minecraft's FallingBlockEntity: falls, then places its block where it lands or drops it as an item. */
public class class_1540 extends class_1297 {
    private class_2680 field_7188 = class_2246.field_10102.method_9564(); // block
    public boolean field_7193 = true; // dropItem
    private int timeFalling;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }

    private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
        this(class_1299.field_6089, world);
        this.field_7188 = block;
        method_5814(x, y, z);
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) { // spawnFromBlock
        // Minecraft clears the waterlogged property from the stored state; this stub keeps it.
        class_1540 entity = new class_1540(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, state);
        world.method_8652(pos, state.method_26227().method_15759(), 3);
        world.method_8649(entity);
        return entity;
    }

    @Override
    public void method_5773() { // tick
        if (field_7188.method_26215()) { method_31472(); return; }
        class_2248 block = field_7188.method_26204();
        timeFalling++;
        method_18799(method_18798().method_1031(0.0, -0.04, 0.0));
        method_5784(class_1313.field_6308, method_18798());
        class_1937 world = method_37908();
        if (!world.field_9236) {
            class_2338 pos = method_24515();
            if (!method_24828()) {
                // Uses a fixed -64 floor, where Minecraft checks the world's height limits, and
                // skips the doEntityDrops game rule Minecraft obeys.
                if (timeFalling > 600 || pos.method_10264() < -64) {
                    if (field_7193) method_5775(new class_1799(block));
                    method_31472();
                }
            } else {
                class_2680 here = world.method_8320(pos);
                method_18800(0, 0, 0);
                class_1750 context = new class_1750(world, null, class_1268.field_5808, class_1799.field_8037,
                        new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
                boolean canReplace = here.method_26166(context);
                boolean canPlace = field_7188.method_26184(world, pos) && !class_2346.method_10128(world.method_8320(pos.method_10074()));
                method_31472();
                if (canReplace && canPlace && world.method_8652(pos, field_7188, 3)) return;
                if (field_7193) method_5775(new class_1799(block));
            }
        }
        class_243 v = method_18798();
        method_18800(v.field_1352 * 0.98, v.field_1351 * 0.98, v.field_1350 * 0.98);
    }
}
