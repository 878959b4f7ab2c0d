package net.minecraft;

/** Stand-in for Minecraft's BlastingRecipe. */
public class class_3859 extends class_1874 {
    /**
     * No cooking category argument, unlike Minecraft's.
     */
    public class_3859(String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) { super(class_3956.field_17547, group, ingredient, result, experience, cookingTime); }
    @Override public class_1865<?> method_8119() { return class_1865.field_17084; }
}
