package net.priledor.luminamod.realism;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.priledor.luminamod.Play;

/** The realism tests' corner of the world (x 7000-7999): blocks, the player's hand, ticks and drops. */
final class Realm {
    private Realm() {}

    static class_3218 w() { return Play.world(); }

    static class_2338 pos(int x, int y, int z) { return new class_2338(x, y, z); }

    static class_2680 at(class_2338 pos) { return w().method_8320(pos); }

    static void set(class_2338 pos, class_2248 block) { set(pos, block.method_9564()); }

    static void set(class_2338 pos, class_2680 state) { w().method_8652(pos, state, 3); }

    /** A stone floor under a cleared 5x5x5 box with (x, y, z) at the middle of its bottom layer. */
    static class_2338 spot(int x, int y, int z) {
        for (class_2338 p : class_2338.method_10097(pos(x - 2, y, z - 2), pos(x + 2, y + 4, z + 2))) set(p.method_10062(), class_2246.field_10124);
        for (class_2338 p : class_2338.method_10097(pos(x - 2, y - 1, z - 2), pos(x + 2, y - 1, z + 2))) set(p.method_10062(), class_2246.field_10340);
        drops(pos(x, y, z), 4);
        return pos(x, y, z);
    }

    /** The player uses {@code stack} in the main hand on the {@code side} face of pos; returns what it holds after. */
    static class_1799 use(class_1799 stack, class_2338 pos, class_2350 side) {
        class_3222 p = Play.player();
        class_1799 before = p.method_6047();
        p.method_6122(class_1268.field_5808, stack);
        try {
            class_243 hit = class_243.method_24953(pos).method_1031(side.method_10148() * 0.5, side.method_10164() * 0.5, side.method_10165() * 0.5);
            p.field_13974.method_14262(p, w(), stack, class_1268.field_5808, new class_3965(hit, side, pos, false));
            return p.method_6047();
        } finally {
            p.method_6122(class_1268.field_5808, before);
        }
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }

    /** The item stacks lying within r of pos, taken out of the world. */
    static List<class_1799> drops(class_2338 pos, double r) {
        List<class_1542> items = w().method_8390(class_1542.class, new class_238(pos).method_1014(r), e -> true);
        items.forEach(class_1542::method_31472);
        return items.stream().map(class_1542::method_6983).toList();
    }

    static int count(List<class_1799> stacks, net.minecraft.class_1792 item) {
        return stacks.stream().filter(s -> s.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }

    /** Runs the action with the shared player standing at (x, y, z) facing yaw/pitch, then puts it back. */
    static void standing(double x, double y, double z, float yaw, float pitch, Runnable action) {
        class_3222 p = Play.player();
        class_243 was = p.method_19538();
        float wasYaw = p.method_36454(), wasPitch = p.method_36455();
        p.method_5808(x, y, z, yaw, pitch);
        try {
            action.run();
        } finally {
            p.method_5808(was.field_1352, was.field_1351, was.field_1350, wasYaw, wasPitch);
        }
    }

    /** The player uses the stack in the air (main hand) and keeps using it for the ticks; returns what it holds then. */
    static class_1799 useInAir(class_1799 stack, int ticks) {
        class_3222 p = Play.player();
        class_1799 before = p.method_6047();
        p.method_6122(class_1268.field_5808, stack);
        try {
            p.field_13974.method_14256(p, w(), stack, class_1268.field_5808);
            ticks(ticks);
            return p.method_6047();
        } finally {
            p.method_6122(class_1268.field_5808, before);
        }
    }
}
