package net.minecraft;

/** Stand-in for Minecraft's GoalSelector. */
public class class_1355 {
    public java.util.Set method_35115() { return null; } // getGoals
    public void method_6277(int p0, class_1352 p1) {  } // add
    public class_1355() {}
}
