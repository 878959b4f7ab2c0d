/*
 * The orb only falls, slows and despawns after 6000 ticks; unlike the game, it never seeks players
 * or merges.
 */
package net.minecraft;

/** Stand-in for Minecraft's ExperienceOrbEntity. */
public class class_1303 extends class_1297 {
    private int amount, orbAge;

    public class_1303(class_1299<? extends class_1303> type, class_1937 world) { super(type, world); }

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        this(class_1299.field_6044, world);
        method_5814(x, y, z);
        this.amount = amount;
    }

    public int method_5919() { return amount; } // getExperienceAmount

    public static void method_31493(class_3218 world, class_243 pos, int amount) { // spawn
        if (amount > 0) world.method_8649(new class_1303(world, pos.field_1352, pos.field_1351, pos.field_1350, amount));
    }

    @Override
    public void method_5773() { // tick
        super.method_5773();
        method_18799(method_18798().method_1031(0.0, -0.03, 0.0));
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        method_18800(v.field_1352 * 0.98, method_24828() ? 0.0 : v.field_1351 * 0.98, v.field_1350 * 0.98);
        if (!method_37908().field_9236 && ++orbAge >= 6000) method_31472();
    }
}
