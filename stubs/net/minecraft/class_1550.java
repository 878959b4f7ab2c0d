package net.minecraft;

/** Stand-in for Minecraft's ElderGuardianEntity. */
public class class_1550 extends class_1588 {
    /**
     * Extends HostileEntity directly, whereas Minecraft's ElderGuardianEntity extends
     * GuardianEntity.
     */
    public class_1550(class_1299<? extends class_1550> type, class_1937 world) { super(type, world); }
}
