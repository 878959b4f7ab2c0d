package net.minecraft;

/** Stand-in for Minecraft's CraftingRecipeJsonBuilder. */
public class class_5797 {
    public void method_17972(class_8790 p0, class_2960 p1) {  } // offerTo
    public class_5797 method_33530(java.lang.String p0, class_175 p1) { return null; } // criterion
    public class_5797() {}
}
