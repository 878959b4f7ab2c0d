package net.minecraft;

/** Stand-in for Minecraft's ItemPlacementContext. */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean field_7904 = true; // canReplaceExisting

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) { this(player.method_37908(), player, hand, stack, hit); }
    public class_1750(class_1838 context) { this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344()); }
    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.field_7904 = world.method_8320(hit.method_17777()).method_26166(this);
    }
    @Override public class_2338 method_8037() { return field_7904 ? super.method_8037() : placementPos; } // getBlockPos
    public boolean method_7716() { return field_7904 || method_8045().method_8320(method_8037()).method_26166(this); } // canPlace
    public boolean method_7717() { return field_7904; } // canReplaceExisting
    public class_2350 method_7715() { return method_8036() == null ? class_2350.field_11043 : class_2350.method_10150(method_8036().method_36454()); } // getHorizontalPlayerFacing
    private class_2350 verticalLook() { return method_8036() != null && method_8036().method_36455() < 0 ? class_2350.field_11036 : class_2350.field_11033; }
    /** Directions to try, nearest to the player's look first: the look's vertical and horizontal parts, then their opposites. */
    public class_2350[] method_7718() { // getPlacementDirections
        class_2350 h = method_7715(), v = verticalLook();
        // Minecraft orders all six directions by how strongly the player's look points along each
        // axis. This stub always puts the vertical part first, then the horizontal facing, its two
        // sides and the opposites.
        class_2350[] dirs = {v, h, h.method_10170(), h.method_10160(), h.method_10153(), v.method_10153()};
        if (!field_7904) { class_2350 side = method_8038(); java.util.List<class_2350> l = new java.util.ArrayList<>(java.util.List.of(dirs)); l.remove(side.method_10153()); l.add(0, side.method_10153()); return l.toArray(class_2350[]::new); }
        return dirs;
    }
}
