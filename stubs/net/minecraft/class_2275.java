/*
 * Cauldron base stub: hollow outline, item use dispatched per item.
 */
package net.minecraft;

/** Stand-in for Minecraft's AbstractCauldronBlock. */
public abstract class class_2275 extends class_2248 {
    private static final class_265 OUTLINE = class_259.method_1072(class_259.method_1077(),
            class_259.method_17786(class_2248.method_9541(0, 0, 4, 16, 3, 12), class_2248.method_9541(4, 0, 0, 12, 3, 16), class_2248.method_9541(2, 0, 2, 14, 3, 14), class_2248.method_9541(2, 4, 2, 14, 16, 14)), class_247.field_16886);
    protected final class_5620.class_8821 field_46591; // behaviorMap
    protected class_2275(class_4970.class_2251 settings, class_5620.class_8821 behaviorMap) { super(settings); this.field_46591 = behaviorMap; }
    @Override protected abstract com.mojang.serialization.MapCodec<? extends class_2275> method_53969();
    public abstract boolean method_32766(class_2680 state); // isFull
    protected double method_31615(class_2680 state) { return 0.0; } // getFluidHeight
    /**
     * No raycast-shape override is present, while the game's class returns the interior.
     */
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return OUTLINE; }
    @Override protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { // onUseWithItem
        class_5620 behavior = field_46591.comp_1982().get(stack.method_7909());
        return behavior == null ? class_9062.field_47731 : behavior.interact(state, world, pos, player, hand, stack);
    }
    @Override protected boolean method_9498(class_2680 state) { return true; }
}
