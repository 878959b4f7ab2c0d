/*
 * Plant base that turns to air once its soil check fails.
 */
package net.minecraft;

/** Stand-in for Minecraft's PlantBlock. */
public abstract class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 settings) { super(settings); }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_2261> method_53969();
    /**
     * A fixed list replaces the game's dirt-tag-or-farmland check.
     */
    static boolean isSoil(class_2680 floor) {
        for (class_2248 b : new class_2248[]{class_2246.field_10566, class_2246.field_10219, class_2246.field_10520, class_2246.field_10253, class_2246.field_28685, class_2246.field_10402, class_2246.field_28681, class_2246.field_37576, class_2246.field_37547, class_2246.field_10362}) if (floor.method_27852(b)) return true;
        return false;
    }
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) { return isSoil(floor); } // canPlantOnTop
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { class_2338 down = pos.method_10074(); return method_9695(world.method_8320(down), world, down); } // canPlaceAt
    @Override protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 n, class_1936 world, class_2338 pos, class_2338 np) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, dir, n, world, pos, np);
    }
    @Override protected boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return s.method_26227().method_15769(); }
}
