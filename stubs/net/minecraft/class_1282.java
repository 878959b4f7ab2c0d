package net.minecraft;

/** Stand-in for Minecraft's DamageSource. */
public class class_1282 {
    public boolean method_48789(class_6862 p0) { return false; } // isIn
    public boolean method_49708(class_5321 p0) { return false; } // isOf
    public java.lang.String method_5525() { return null; } // getName
    public class_1297 method_5526() { return null; } // getSource
    public class_1297 method_5529() { return null; } // getAttacker
    public class_1282() {}
}
