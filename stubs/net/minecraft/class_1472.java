package net.minecraft;

/** Stand-in for Minecraft's SheepEntity: shears shear it; eating grass grows it back. */
public class class_1472 extends class_1429 implements class_5147 {
    private boolean sheared;

    public class_1472(class_1299<? extends class_1472> type, class_1937 world) { super(type, world); }

    /**
     * Minecraft's sheep also has grass-eating, panic, breeding and wandering goals.
     */
    @Override protected void method_5959() { // initGoals
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(7, new class_1376(this));
    }

    @Override protected double attributeBase(class_6880<class_1320> attribute) {
        if (attribute == class_5134.field_23716) return 8.0;
        if (attribute == class_5134.field_23719) return 0.23;
        return super.attributeBase(attribute);
    }

    public boolean method_6629() { return sheared; } // isSheared
    public void method_6635(boolean sheared) { this.sheared = sheared; } // setSheared

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) { // interactMob
        class_1799 held = player.method_5998(hand);
        if (held.method_31574(class_1802.field_8868) && !sheared && !method_6109()) {
            if (!method_37908().field_9236) {
                method_6636(class_3419.field_15248);
                held.method_7970(1, player, class_1309.method_56079(hand));
            }
            return class_1269.method_29236(method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    /**
     * Only sets the flag; Minecraft's shearing also plays a sound and drops wool.
     */
    @Override
    public void method_6636(class_3419 category) { // sheared
        method_6635(true);
    }

    @Override
    public void method_5983() { // onEatingGrass
        super.method_5983();
        method_6635(false);
        if (method_6109()) method_5614(Math.min(0, method_5618() + 1200));
    }
}
