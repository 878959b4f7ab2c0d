package net.minecraft;

/** Stand-in for Minecraft's EquipmentHolder. */
public interface class_9460 {
    void method_5673(class_1304 slot, class_1799 stack); // equipStack
    class_1799 method_6118(class_1304 slot); // getEquippedStack
}
