package net.minecraft;

/** Stand-in for Minecraft's ItemUsage. */
public class class_5328 {
    public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) { // consumeHeldItem
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }
    public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) { return method_30270(input, player, output, true); } // exchangeStack
    public static class_1799 method_30270(class_1799 input, class_1657 player, class_1799 output, boolean creativeOverride) { // exchangeStack
        boolean creative = player.method_7337();
        if (creativeOverride && creative) {
            if (player.method_31548().method_18861(output.method_7909()) == 0) player.method_31548().method_7394(output);
            return input;
        }
        input.method_57008(1, player);
        if (input.method_7960()) return output;
        // Minecraft drops the output when the inventory has no room; this stub ignores a failed
        // insert.
        player.method_31548().method_7394(output);
        return input;
    }
}
