package net.minecraft;

/** Stand-in for Minecraft's BlockEntity. */
public abstract class class_2586 {
    public class_1937 field_11863;
    public class_2338 field_11867;
    public class_1937 method_10997() { return null; } // getWorld
    public void method_11007(class_2487 p0, class_7225.class_7874 p1) {  } // writeNbt
    public class_2680 method_11010() { return null; } // getCachedState
    public void method_11014(class_2487 p0, class_7225.class_7874 p1) {  } // readNbt
    public class_2338 method_11016() { return null; } // getPos
    public class_2487 method_16887(class_7225.class_7874 p0) { return null; } // toInitialChunkDataNbt
    public void method_31663(class_1937 p0, class_2338 p1, class_2680 p2) {  } // markDirty
    public class_2596 method_38235() { return null; } // toUpdatePacket
    public class_2487 method_38244(class_7225.class_7874 p0) { return null; } // createNbt
    public void method_5431() {  } // markDirty
    public void method_58690(class_2487 p0, class_7225.class_7874 p1) {  } // read
    public class_2586() {}
}
