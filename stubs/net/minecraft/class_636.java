package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerInteractionManager: the client side of breaking a block. */
public class class_636 {
    private final class_310 field_3712; // client

    public class_636(class_310 client) { this.field_3712 = client; }

    public boolean method_2899(class_2338 pos) { // breakBlock
        class_1937 world = field_3712.field_1687;
        if (world == null || field_3712.field_1724 == null) return false;
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        return world.method_8652(pos, state.method_26227().method_15759(), 11);
    }
}
