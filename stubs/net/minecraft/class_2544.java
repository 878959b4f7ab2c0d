package net.minecraft;

/** Stand-in for Minecraft's WallBlock. */
public class class_2544 extends class_2248 implements class_3737 {
    public class_2746 field_11717;
    public class_2754 field_22156;
    public class_2754 field_22157;
    public class_2754 field_22158;
    public class_2754 field_22159;
    public class_2746 field_22160;
    public com.mojang.serialization.MapCodec field_46487;
    public boolean method_16704(class_2680 p0, boolean p1, class_2350 p2) { return false; } // shouldConnectTo
    public class_2680 method_24423(class_4538 p0, class_2338 p1, class_2680 p2, class_2338 p3, class_2680 p4, class_2350 p5) { return null; } // getStateWithNeighbor
    public class_2544() {}
}
