package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerInteractionManager. */
public class class_3225 {
    public class_3218 field_14007;
    public class_3222 field_14008;
    public class_1934 method_14257() { return null; } // getGameMode
    public boolean method_14266(class_2338 p0) { return false; } // tryBreakBlock
    public class_3225() {}
}
