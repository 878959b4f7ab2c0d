package net.minecraft;

/** Stand-in for Minecraft's Screen. */
public class class_437 {
    public class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    public class_327 field_22793;
    public boolean method_25421() { return false; } // shouldPause
    public void method_25426() {  } // init
    public class_2561 method_25440() { return null; } // getTitle
    public class_437() {}
}
