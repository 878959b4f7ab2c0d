package net.minecraft;

/** Stand-in for Minecraft's EntityView. */
public class class_1924 {
    public java.util.List method_18456() { return null; } // getPlayers
    public java.util.List method_8390(java.lang.Class p0, class_238 p1, java.util.function.Predicate p2) { return null; } // getEntitiesByClass
    public class_1924() {}
}
