package net.minecraft;

/** Stand-in for Minecraft's BlockItem: places its block. */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; field_8003.put(block, this); }
    public class_2248 method_7711() { return block; } // getBlock
    @Override public String method_7876() { return block.method_9539(); } // getTranslationKey
    @Override public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); } // useOnBlock
    public class_1269 method_7712(class_1750 context) { // place
        if (!context.method_7716()) return class_1269.field_5814;
        class_1750 ctx = method_16356(context);
        if (ctx == null) return class_1269.field_5814;
        class_2680 state = method_7707(ctx);
        if (state == null || !method_7708(ctx, state)) return class_1269.field_5814;
        class_2338 pos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        class_1657 player = ctx.method_8036();
        class_1799 stack = ctx.method_8041();
        class_2680 placed = world.method_8320(pos);
        // At this point Minecraft also applies the stack's block state and block entity data,
        // plays the place sound, emits a game event and triggers the placed-block criterion. This
        // stub only runs postPlacement, which returns false, and then the block's onPlaced.
        if (placed.method_27852(state.method_26204())) {
            method_7710(pos, world, player, stack, placed);
            placed.method_26204().method_9567(world, pos, placed, player, stack);
        }
        stack.method_57008(1, player);
        return class_1269.method_29236(world.method_8608());
    }
    public class_1750 method_16356(class_1750 context) { return context; } // getPlacementContext
    protected class_2680 method_7707(class_1750 context) { // getPlacementState
        class_2680 state = block.method_9605(context);
        return state != null && method_7709(context, state) ? state : null;
    }
    protected boolean method_7709(class_1750 context, class_2680 state) { // canPlace
        class_1657 player = context.method_8036();
        class_3726 shape = player == null ? class_3726.method_16194() : class_3726.method_16195(player);
        return (!method_7706() || state.method_26184(context.method_8045(), context.method_8037())) && context.method_8045().method_8628(state, context.method_8037(), shape);
    }
    protected boolean method_7706() { return true; } // checkStatePlacement
    protected boolean method_7708(class_1750 context, class_2680 state) { return context.method_8045().method_8652(context.method_8037(), state, 11); } // place
    protected boolean method_7710(class_2338 pos, class_1937 world, class_1657 player, class_1799 stack, class_2680 state) { return false; } // postPlacement
}
