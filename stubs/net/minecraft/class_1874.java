package net.minecraft;

/** Stand-in for Minecraft's AbstractCookingRecipe: one ingredient cooked into a result. */
public abstract class class_1874 implements class_1860<class_9696> {
    protected final class_3956<?> field_9061; // type
    protected final String field_9062; // group
    protected final class_1856 field_9058; // ingredient
    protected final class_1799 field_9059; // result
    protected final float field_9057; // experience
    protected final int field_9055; // cookingTime

    public class_1874(class_3956<?> type, String group, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.field_9061 = type; this.field_9062 = group; this.field_9058 = ingredient; this.field_9059 = result; this.field_9057 = experience; this.field_9055 = cookingTime;
    }
    @Override public boolean method_8115(class_9696 input, class_1937 world) { return field_9058.method_8093(input.comp_2676()); }
    @Override public class_1799 method_8116(class_9696 input, class_7225.class_7874 lookup) { return field_9059.method_7972(); }
    @Override public boolean method_8113(int width, int height) { return true; }
    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return field_9059; }
    @Override public class_2371<class_1856> method_8117() { return class_2371.method_10212(class_1856.field_9017, field_9058); }
    @Override public class_3956<?> method_17716() { return field_9061; }
    @Override public String method_8112() { return field_9062; }
    public float method_8171() { return field_9057; } // getExperience
    public int method_8167() { return field_9055; } // getCookingTime
}
