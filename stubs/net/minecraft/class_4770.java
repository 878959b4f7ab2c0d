package net.minecraft;

/** Stand-in for Minecraft's AbstractFireBlock. */
public abstract class class_4770 extends class_2248 {
    private final float damage;
    public class_4770(class_4970.class_2251 settings, float damage) { super(settings); this.damage = damage; }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_4770> method_53969();
    protected abstract boolean method_10195(class_2680 state); // isFlammable
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_2248.method_9541(0, 0, 0, 16, 1, 16); }
    @Override protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1073(); }
    public static class_2680 method_24416(class_1922 world, class_2338 pos) { return ((class_2358) class_2246.field_10036).method_10198(world, pos); } // getState
    /**
     * Ignores direction; unlike Minecraft, fire is never allowed just because a Nether portal
     * could be lit there.
     */
    public static boolean method_30032(class_1937 world, class_2338 pos, class_2350 direction) { // canPlaceAt
        return world.method_8320(pos).method_26215() && method_24416(world, pos).method_26184(world, pos);
    }
    @Override protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) { // onEntityCollision
        if (!entity.method_5753()) {
            entity.method_20803(entity.method_20802() + 1);
            if (entity.method_20802() == 0) entity.method_5639(8.0F);
        }
        entity.method_5643(world.method_48963().method_48813(), damage);
    }
    /**
     * Minecraft may first light a Nether portal here; this stub never does.
     */
    @Override protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) {
        if (!old.method_27852(state.method_26204()) && !state.method_26184(world, pos)) world.method_8650(pos, false);
    }
}
