package net.minecraft;

/** Stand-in for Minecraft's LootContextType: the parameters a table of this type needs. */
public final class class_176 {
    private final java.util.Set<class_169<?>> required;
    public class_176(java.util.Set<class_169<?>> required) { this.required = required; }
    public java.util.Set<class_169<?>> method_777() { return required; } // getRequired
}
