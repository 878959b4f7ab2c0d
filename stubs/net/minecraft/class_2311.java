package net.minecraft;

/** Stand-in for Minecraft's DeadBushBlock. */
public class class_2311 extends class_2261 {
    public static final com.mojang.serialization.MapCodec<class_2311> field_46324 = method_54094(class_2311::new); // CODEC
    @Override protected com.mojang.serialization.MapCodec<? extends class_2311> method_53969() { return field_46324; }
    public class_2311(class_4970.class_2251 settings) { super(settings); }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(2, 0, 2, 14, 13, 14); }
    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // The floor is tested against three fixed blocks plus isSoil here, whereas Minecraft
        // checks it against a block tag.
        return floor.method_27852(class_2246.field_10102) || floor.method_27852(class_2246.field_10534) || floor.method_27852(class_2246.field_10415) || isSoil(floor);
    }
}
