package net.minecraft;

/** Stand-in for Minecraft's ModifiableWorld. */
public class class_1945 {
    public boolean method_22352(class_2338 p0, boolean p1) { return false; } // breakBlock
    public boolean method_8649(class_1297 p0) { return false; } // spawnEntity
    public boolean method_8650(class_2338 p0, boolean p1) { return false; } // removeBlock
    public boolean method_8651(class_2338 p0, boolean p1, class_1297 p2) { return false; } // breakBlock
    public boolean method_8652(class_2338 p0, class_2680 p1, int p2) { return false; } // setBlockState
    public class_1945() {}
}
