package net.minecraft;

/** Stand-in for Minecraft's CowEntity: a bucket used on an adult cow becomes milk. */
public class class_1430 extends class_1429 {
    public class_1430(class_1299<? extends class_1430> type, class_1937 world) { super(type, world); }

    /**
     * Only two goals here; Minecraft's cow also panics, breeds, follows and wanders.
     */
    @Override protected void method_5959() { // initGoals
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(7, new class_1376(this));
    }

    @Override protected double attributeBase(class_6880<class_1320> attribute) {
        if (attribute == class_5134.field_23716) return 10.0;
        if (attribute == class_5134.field_23719) return 0.2;
        return super.attributeBase(attribute);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) { // interactMob
        class_1799 held = player.method_5998(hand);
        // No milking sound plays here.
        if (held.method_31574(class_1802.field_8550) && !method_6109()) {
            player.method_6122(hand, class_5328.method_30012(held, player, new class_1799(class_1802.field_8103)));
            return class_1269.method_29236(method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }
}
