package net.minecraft;

/** Stand-in for Minecraft's VillagerEntity: restocking is limited per day. */
public class class_1646 extends class_1314 {
    private long field_18537; // lastRestockTime
    private int field_19427; // restocksToday

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    @SuppressWarnings("unchecked")
    @Override public class_4095<class_1646> method_18868() { return (class_4095<class_1646>) super.method_18868(); } // getBrain

    public boolean method_20824() { // canRestock
        return field_19427 == 0 || field_19427 < 2 && method_37908().method_8510() > field_18537 + 2400L;
    }
}
