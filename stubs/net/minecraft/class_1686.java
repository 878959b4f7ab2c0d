package net.minecraft;

/** Stand-in for Minecraft's PotionEntity: a thrown splash potion; a water potion douses fire where it breaks. */
public class class_1686 extends class_3857 {
    public class_1686(class_1299<? extends class_1686> type, class_1937 world) { super(type, world); }

    @Override protected class_1792 method_16942() { return class_1802.field_8436; } // getDefaultItem
    @Override protected double method_7490() { return 0.05; } // getGravity

    private boolean isWater() {
        return method_7495().method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991);
    }

    @Override
    protected void method_24920(class_3965 hit) { // onBlockHit
        super.method_24920(hit);
        if (method_37908().field_9236 || !isWater()) return;
        class_2350 side = hit.method_17780();
        class_2338 pos = hit.method_17777().method_10093(side);
        method_7499(pos);
        method_7499(pos.method_10093(side.method_10153()));
        for (class_2350 d : new class_2350[]{class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034}) {
            method_7499(pos.method_10093(d));
        }
    }

    @Override
    protected void method_7488(class_239 hit) { // onCollision
        super.method_7488(hit);
        if (method_37908().field_9236) return;
        // Only burning living entities within 4 blocks are put out. Minecraft's water splash also
        // hurts water-sensitive mobs, and here a non-water potion's effects are never applied to
        // anyone.
        if (isWater()) {
            for (class_1309 e : method_37908().method_8390(class_1309.class, method_5829().method_1014(4.0), class_1297::method_5805)) {
                if (e.method_5809()) e.method_5646();
            }
        }
        int color = method_7495().method_57825(class_9334.field_49651, class_1844.field_49274).method_8064();
        method_37908().method_20290(2002, method_24515(), color);
        method_31472();
    }

    private void method_7499(class_2338 pos) { // extinguishFire
        class_2680 state = method_37908().method_8320(pos);
        if (state.method_27852(class_2246.field_10036)) {
            method_37908().method_22352(pos, false);
        } else if (class_3922.method_23896(state)) {
            class_3922.method_29288(method_24921(), method_37908(), pos, state);
            method_37908().method_8501(pos, state.method_11657(class_3922.field_17352, false));
        }
    }
}
