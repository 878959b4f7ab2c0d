package net.minecraft;

/** Stand-in for Minecraft's ItemStackParticleEffect. */
public class class_2392 implements class_2394 {
    private final class_2396<class_2392> type;
    private final class_1799 stack;
    /**
     * An empty stack is accepted here, unlike Minecraft's ItemStackParticleEffect, whose
     * constructor throws IllegalArgumentException when given an empty stack.
     */
    public class_2392(class_2396<class_2392> type, class_1799 stack) { this.type = type; this.stack = stack.method_7972(); }
    public class_1799 method_10289() { return stack; } // getItemStack
    @Override public class_2396<class_2392> method_10295() { return type; }
    @Override public String toString() { return type + " " + stack; }
}
