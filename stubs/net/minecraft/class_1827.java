package net.minecraft;

/** Stand-in for Minecraft's VerticallyAttachableBlockItem: a standing block, or its wall form against a side. */
public class class_1827 extends class_1747 {
    protected final class_2248 field_8918; // wallBlock
    private final class_2350 verticalAttachmentDirection;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.field_8918 = wallBlock;
        this.verticalAttachmentDirection = verticalAttachmentDirection;
        field_8003.put(wallBlock, this);
    }
    /**
     * Tries the standing form first when the clicked side allows it, then the wall form, rather
     * than the game's pass over placement directions in look order.
     */
    @Override protected class_2680 method_7707(class_1750 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = null;
        if (context.method_8038() == verticalAttachmentDirection.method_10153() || context.method_8038().method_10166() == class_2350.class_2351.field_11052) {
            class_2680 standing = method_7711().method_9605(context);
            if (standing != null && standing.method_26184(world, pos)) state = standing;
        }
        if (state == null) {
            class_2680 wall = field_8918.method_9605(context);
            if (wall != null && wall.method_26184(world, pos)) state = wall;
        }
        return state != null && world.method_8628(state, pos, class_3726.method_16194()) ? state : null;
    }
}
