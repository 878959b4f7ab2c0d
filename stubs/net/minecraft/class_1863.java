package net.minecraft;

/** Stand-in for Minecraft's RecipeManager. */
public class class_1863 {
    public java.util.List method_30027(class_3956 p0) { return null; } // listAllOfType
    public java.util.Optional method_8130(class_2960 p0) { return null; } // get
    public java.util.Optional method_8132(class_3956 p0, class_9695 p1, class_1937 p2) { return null; } // getFirstMatch
    public class_1863() {}
}
