package net.minecraft;

/** Stand-in for Minecraft's CrossbowItem: held for its pull time and let go, it is charged. */
public class class_1764 extends class_1792 {
    public class_1764(class_1792.class_1793 settings) { super(settings); }
    public static int method_7775(class_1799 stack, class_1309 user) { return 25; } // getPullTime (1.25 s without Quick Charge)
    @Override public int method_7881(class_1799 stack, class_1309 user) { return method_7775(stack, user) + 3; }
    /**
     * Here it needs no ammunition and never fires; Minecraft needs projectiles and shoots a
     * charged crossbow, emptying it.
     */
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        if (isCharged(stack)) return class_1271.method_22430(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
    @Override public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { // onStoppedUsing
        if (method_7881(stack, user) - remainingUseTicks >= method_7775(stack, user)) stack.method_57379(class_9334.CHARGED_PROJECTILES, true);
    }
    public static boolean isCharged(class_1799 stack) { return Boolean.TRUE.equals(stack.method_57824(class_9334.CHARGED_PROJECTILES)); }
}
