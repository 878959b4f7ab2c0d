package net.minecraft;

/** Stand-in for Minecraft's MushroomPlantBlock. */
public class class_2420 extends class_2261 {
    public static final com.mojang.serialization.MapCodec<class_2420> field_46389 = method_54094(class_2420::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2420> method_53969() { return field_46389; }
    public class_2420(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(5, 0, 5, 11, 6, 11); }
    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) { return floor.method_26212(world, pos); } // canPlantOnTop
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        class_2680 floor = world.method_8320(down);
        // Two fixed blocks are checked here. Minecraft's mushroom checks a block tag, so other
        // tagged floors are refused by this stub in low light.
        return floor.method_27852(class_2246.field_10402) || floor.method_27852(class_2246.field_10520) || (world.method_22335(pos, 0) < 13 && method_9695(floor, world, down));
    }
}
