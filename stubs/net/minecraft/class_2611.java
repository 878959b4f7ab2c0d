package net.minecraft;

/** Stand-in for Minecraft's EnderChestBlockEntity. */
public class class_2611 extends class_2586 {
    /**
     * No lid or viewer state here, unlike the game's.
     */
    public class_2611(class_2338 pos, class_2680 state) { super(class_2591.field_11901, pos, state); }
}
