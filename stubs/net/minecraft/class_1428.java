package net.minecraft;

/** Stand-in for Minecraft's ChickenEntity: an adult lays an egg when its timer runs out. */
public class class_1428 extends class_1429 {
    public int field_6739; // eggLayTime

    public class_1428(class_1299<? extends class_1428> type, class_1937 world) {
        super(type, world);
        field_6739 = field_5974.method_43048(6000) + 6000;
    }

    @Override protected void method_5959() { // initGoals
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    public void method_6007() { // tickMovement
        super.method_6007();
        if (!method_37908().field_9236 && method_5805() && !method_6109() && --field_6739 <= 0) {
            method_5775(new class_1799(class_1802.field_8803));
            field_6739 = field_5974.method_43048(6000) + 6000;
        }
    }
}
