package net.minecraft;

/** Stand-in for Minecraft's TameableEntity. */
public abstract class class_1321 extends class_1429 implements class_8046 {
    private java.util.UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    /**
     * Tamed means owner set here, unlike Minecraft's separate tamed flag.
     */
    public boolean method_6181() { return ownerUuid != null; } // isTamed
    @Override public class_1309 method_24921() { // getOwner
        if (ownerUuid == null) return null;
        for (class_1657 p : method_37908().method_18456()) if (p.method_5667().equals(ownerUuid)) return p;
        return null;
    }
}
