package net.minecraft;

/** Stand-in for Minecraft's GameOptions. */
public class class_315 {
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement"); // sneakKey
    public boolean field_1842; // hudHidden
    private final class_7172<Integer> viewDistance = new class_7172<>("options.renderDistance", 12);
    private final class_7172<Integer> fov = new class_7172<>("options.fov", 70);

    public class_7172<Integer> method_42503() { return viewDistance; } // getViewDistance
    public class_7172<Integer> method_41808() { return fov; } // getFov
}
