package net.priledor.luminamod.block;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.priledor.luminamod.Play;

/** The shared player's hands in the test world: use an item on a face, break a block aiming at a point. */
final class Hands {
    private Hands() {}

    static class_2680 at(class_2338 pos) {
        return Play.world().method_8320(pos);
    }

    static void set(class_2338 pos, class_2680 state) {
        Play.world().method_8652(pos, state, 3);
    }

    /** Clears a box of cells (to air) and its item entities, so a test starts on a clean spot. */
    static void clear(class_2338 from, class_2338 to) {
        for (class_2338 p : class_2338.method_10097(from, to)) set(p.method_10062(), class_2246.field_10124.method_9564());
        drops(from, to);
    }

    /** Uses the stack on {@code side} of {@code pos} at hit point (pos + hx, hy, hz), holding it in the main hand. */
    static class_1269 use(class_1799 stack, class_2338 pos, class_2350 side, double hx, double hy, double hz) {
        class_3222 player = Play.player();
        class_1799 before = player.method_6047();
        player.method_6122(class_1268.field_5808, stack);
        try {
            class_243 hit = new class_243(pos.method_10263() + hx, pos.method_10264() + hy, pos.method_10260() + hz);
            return player.field_13974.method_14262(player, Play.world(), stack, class_1268.field_5808,
                    new class_3965(hit, side, pos, false));
        } finally {
            player.method_6122(class_1268.field_5808, before);
        }
    }

    /** Breaks {@code pos} as the player standing with eyes-free feet at (x, y, z) looking along yaw/pitch, bare-handed. */
    static boolean breakFrom(class_2338 pos, double x, double y, double z, float yaw, float pitch) {
        return breakFrom(class_1799.field_8037, pos, x, y, z, yaw, pitch);
    }

    /** The same, holding {@code tool} in the main hand. */
    static boolean breakFrom(class_1799 tool, class_2338 pos, double x, double y, double z, float yaw, float pitch) {
        class_3222 player = Play.player();
        class_243 was = player.method_19538();
        float wasYaw = player.method_36454(), wasPitch = player.method_36455();
        class_1799 before = player.method_6047();
        player.method_6122(class_1268.field_5808, tool);
        player.method_5808(x, y, z, yaw, pitch);
        try {
            return player.field_13974.method_14266(pos);
        } finally {
            player.method_5808(was.field_1352, was.field_1351, was.field_1350, wasYaw, wasPitch);
            player.method_6122(class_1268.field_5808, before);
        }
    }

    /** Breaks {@code pos} looking straight down at the point (pos + hx, 1, hz) of its top from above. */
    static boolean breakFromAbove(class_2338 pos, double hx, double hz) {
        return breakFromAbove(class_1799.field_8037, pos, hx, hz);
    }

    /** The same, holding {@code tool} in the main hand. */
    static boolean breakFromAbove(class_1799 tool, class_2338 pos, double hx, double hz) {
        return breakFrom(tool, pos, pos.method_10263() + hx, pos.method_10264() + 1.5, pos.method_10260() + hz, 0.0F, 90.0F);
    }

    /** A new iron pickaxe, the fitting tool for the stone-like blocks. */
    static class_1799 pickaxe() {
        return new class_1799(net.minecraft.class_1802.field_8403);
    }

    /** The item stacks lying in the box, taken out of the world. */
    static List<class_1799> drops(class_2338 from, class_2338 to) {
        class_238 box = new class_238(class_243.method_24954(from), class_243.method_24954(to).method_1031(1, 1, 1)).method_1014(2.0);
        List<class_1542> items = Play.world().method_8390(class_1542.class, box, e -> true);
        items.forEach(class_1542::method_31472);
        return items.stream().map(class_1542::method_6983).toList();
    }

    /** Runs the server for {@code ticks} ticks with the random tick speed at {@code speed}, then puts the rule back. */
    static void randomTicks(int speed, int ticks) {
        var rule = Play.world().method_8450().method_20746(net.minecraft.class_1928.field_19399);
        int was = rule.method_20763();
        rule.method_35236(speed, Play.server());
        try {
            ticks(ticks);
        } finally {
            rule.method_35236(was, Play.server());
        }
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }

    static net.minecraft.class_1792 cornerItem(String id) {
        return net.minecraft.class_7923.field_41178.method_10223(net.minecraft.class_2960.method_60655("luminamod", id));
    }

    static int count(List<class_1799> stacks, net.minecraft.class_1792 item) {
        return stacks.stream().filter(s -> s.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }
}
