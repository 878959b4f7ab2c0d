package net.minecraft;

/** Stand-in for Minecraft's PotionItem: drunk over 32 ticks, leaves a glass bottle. */
public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) { super(settings); }
    /**
     * Unlike the game, the stack shrinks for any user, not only players, and no consume criterion,
     * use statistic or drink game event occurs.
     */
    @Override public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { // finishUsing
        class_1657 player = user instanceof class_1657 p ? p : null;
        if (!world.method_8608()) {
            class_1844 contents = stack.method_57825(class_9334.field_49651, class_1844.field_49274);
            contents.comp_2378().ifPresent(potion -> potion.comp_349().method_8049().forEach(e -> user.method_6092(new class_1293(e.method_5579(), e.method_5584(), e.method_5578()))));
            contents.comp_2380().forEach(e -> user.method_6092(new class_1293(e.method_5579(), e.method_5584(), e.method_5578())));
        }
        stack.method_57008(1, user);
        if (player == null || !player.method_7337()) {
            if (stack.method_7960()) return new class_1799(class_1802.field_8469);
            if (player != null) player.method_31548().method_7394(new class_1799(class_1802.field_8469));
        }
        return stack;
    }
    @Override public int method_7881(class_1799 stack, class_1309 user) { return 32; }
    @Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8946; }
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_5328.method_29282(world, user, hand); }
}
