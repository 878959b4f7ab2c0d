package net.minecraft;

/** Stand-in for Minecraft's FireBlock. */
public class class_2358 extends class_4770 {
    public boolean method_10193(class_1922 p0, class_2338 p1) { return false; } // areBlocksAroundFlammable
    public int method_10194(class_4538 p0, class_2338 p1) { return 0; } // getBurnChance
    public void method_10196(class_1937 p0, class_2338 p1, int p2, class_5819 p3, int p4) {  } // trySpreadingFire
    public class_2680 method_10198(class_1922 p0, class_2338 p1) { return null; } // getStateForPosition
    public class_2358() {}
}
