package net.minecraft;

/** Stand-in for Minecraft's BellBlockEntity. */
public class class_3721 extends class_2586 {
    public boolean field_17095; // ringing
    public int field_17097; // ringTicks
    public class_2350 field_17096; // lastSideHit
    public class_3721(class_2338 pos, class_2680 state) { super(class_2591.field_16413, pos, state); }
    /**
     * Sends no block event, unlike Minecraft's bell.
     */
    public void method_20218(class_2350 direction) { field_17096 = direction; field_17097 = 0; field_17095 = true; } // activate
}
