package net.minecraft;

/** Stand-in for Minecraft's BlockStateModelGenerator. */
public class class_4910 {
    public java.util.function.Consumer field_22830;
    public java.util.function.BiConsumer field_22831;
    public void method_25623(class_2248 p0, class_2960 p1) {  } // registerParentedItemModel
    public static class_4917 method_25646(class_2248 p0, class_2960 p1, class_2960 p2, class_2960 p3) { return null; } // createStairsBlockState
    public static class_4917 method_25668(class_2248 p0, class_2960 p1, class_2960 p2, class_2960 p3) { return null; } // createSlabBlockState
    public class_4910() {}
}
