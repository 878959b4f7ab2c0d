package net.minecraft;

/** Stand-in for Minecraft's BucketItem: picks up source fluids, places its own. */
public class class_1755 extends class_1792 implements class_5633 {
    private final class_3611 field_7905; // fluid

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) { super(settings); this.field_7905 = fluid; }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        class_3965 hit = method_7872(world, user, field_7905 == class_3612.field_15906 ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
        class_2338 pos = hit.method_17777();
        if (field_7905 == class_3612.field_15906) {
            class_2680 state = world.method_8320(pos);
            class_1799 filled = state.method_26204() instanceof class_2263 drainable ? drainable.method_9700(user, world, pos, state) : class_1799.field_8037;
            if (filled.method_7960()) return class_1271.method_22431(stack);
            return class_1271.method_29237(class_5328.method_30012(stack, user, filled), world.method_8608());
        }
        class_2338 target = world.method_8320(pos).method_26204() instanceof class_2402 && field_7905 == class_3612.field_15910 ? pos : pos.method_10093(hit.method_17780());
        if (!method_7731(user, world, target, hit)) return class_1271.method_22431(stack);
        return class_1271.method_29237(method_7732(stack, user), world.method_8608());
    }
    public static class_1799 method_7732(class_1799 stack, class_1657 player) { // getEmptiedStack
        return player != null && player.method_7337() ? stack : new class_1799(class_1802.field_8550);
    }
    @Override public boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit) { // placeFluid
        if (!(field_7905 instanceof class_3609)) return false;
        class_2680 state = world.method_8320(pos);
        boolean replaceable = state.method_26215() || !state.method_51367() || state.method_45474();
        if (state.method_26204() instanceof class_2402 fillable && field_7905 == class_3612.field_15910) {
            fillable.method_10311(world, pos, state, class_3612.field_15910.method_15785());
            return true;
        }
        if (!replaceable) return hit != null && method_7731(player, world, hit.method_17777().method_10093(hit.method_17780()), null);
        // Minecraft's bucket turns water into steam in an ultrawarm dimension and plays the empty
        // sound. This stub places the fluid in any dimension and makes no sound.
        if (!world.method_8608() && !state.method_26215() && !state.method_51176()) world.method_22352(pos, true);
        return world.method_8652(pos, field_7905.method_15785().method_15759(), 11) || state.method_26227().method_15771();
    }
}
