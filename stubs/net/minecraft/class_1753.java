package net.minecraft;

/** Stand-in for Minecraft's BowItem: the draw strength from the ticks it was held. */
public class class_1753 extends class_1792 {
    public class_1753(class_1792.class_1793 settings) { super(settings); }
    @Override public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { // onStoppedUsing
        float pull = method_7722(method_7881(stack, user) - remainingUseTicks);
        // Minecraft's bow also needs and uses up an arrow, shoots it and plays a sound. This stub
        // only wears the bow by one.
        if (pull >= 0.1F) stack.method_7970(1, user, class_1309.method_56079(user.method_6058()));
    }
    public static float method_7722(int useTicks) { // getPullProgress
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
    @Override public int method_7881(class_1799 stack, class_1309 user) { return 72000; }
    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { user.method_6019(hand); return class_1271.method_22428(user.method_5998(hand)); }
}
