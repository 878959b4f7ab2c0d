package net.minecraft;

/** Stand-in for Minecraft's ThrownItemEntity: a thrown entity that shows an item stack. */
public abstract class class_3857 extends class_1682 implements class_3856 {
    /**
     * Held in a plain field, not Minecraft's synced data tracker.
     */
    private class_1799 item = class_1799.field_8037;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world) { super(type, x, y, z, world); }
    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) { super(type, owner, world); }

    public void method_16940(class_1799 stack) { item = stack.method_46651(1); } // setItem
    protected abstract class_1792 method_16942(); // getDefaultItem
    @Override public class_1799 method_7495() { return item.method_7960() ? new class_1799(method_16942()) : item; } // getStack
}
