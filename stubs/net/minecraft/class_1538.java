package net.minecraft;

/** Stand-in for Minecraft's LightningEntity. */
public class class_1538 extends class_1297 {
    public boolean field_7184;
    public void method_31499() {  } // powerLightningRod
    public class_2338 method_36607() { return null; } // getAffectedBlockPos
    public class_1538() {}
}
