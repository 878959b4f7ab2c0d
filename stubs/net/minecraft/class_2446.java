package net.minecraft;

/** Stand-in for Minecraft's RecipeProvider. */
public class class_2446 {
    public void method_10419(class_8790 p0) {  } // generate
    public class_175 method_10426(class_1935 p0) { return null; } // conditionsFromItem
    public java.lang.String method_32807(class_1935 p0) { return null; } // hasItem
    public class_5797 method_32808(class_1935 p0, class_1856 p1) { return null; } // createStairsRecipe
    public class_2446() {}
}
