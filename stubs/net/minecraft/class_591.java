package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityModel. */
public class class_591<T extends class_1309> extends class_572<T> {
    private final boolean thinArms;

    public class_591(class_630 root, boolean thinArms) {
        // Unlike the game's model, reads no sleeve, jacket, ear or cloak parts from root.
        super(root);
        this.thinArms = thinArms;
    }
}
