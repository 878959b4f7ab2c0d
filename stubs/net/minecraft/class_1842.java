package net.minecraft;

/** Stand-in for Minecraft's Potion. */
public class class_1842 {
    private final String baseName;
    private final java.util.List<class_1293> effects;
    public class_1842(String baseName, class_1293... effects) { this.baseName = baseName; this.effects = java.util.List.of(effects); }
    public java.util.List<class_1293> method_8049() { return effects; } // getEffects
    public String baseName() { return baseName; }
}
