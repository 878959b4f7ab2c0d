package net.priledor.luminamod.body.tools;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.priledor.luminamod.item.ModItems;

/**
 * The material of the crude stone tools: low durability and speed, repaired with the mod's
 * loose stone.
 */
public class CrudeToolMaterial implements class_1832 {

    /**
     * The only instance, since the constructor is private, so every crude tool shares these same
     * fixed values.
     */
    public static final CrudeToolMaterial INSTANCE = new CrudeToolMaterial();

    private CrudeToolMaterial() {
    }

    @Override
    public int method_8025() {
        return 34;
    }

    @Override
    public float method_8027() {
        return 1.5F;
    }

    @Override
    public float method_8028() {
        return 0.5F;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return class_3481.field_49930;
    }

    /**
     * Each getter returns a constant and the class keeps no state, so the values cannot change at
     * runtime.
     */
    @Override
    public int method_8026() {
        return 3;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(ModItems.LOOSE_STONE);
    }
}
