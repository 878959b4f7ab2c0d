package net.priledor.luminamod.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.priledor.luminamod.Play;

/** The item tests' strip of the world (x 8000-8999): a cleared spot, the shared player placed and put back, ticks. */
public final class Reach {
    private static class_243 pos, velocity;
    private static float yaw, pitch;
    private static java.util.List<class_1799> inventory;

    private Reach() {}

    public static class_2680 at(class_2338 p) { return Play.world().method_8320(p); }

    public static void set(class_2338 p, class_2680 state) { Play.world().method_8652(p, state, 3); }

    /** A stone floor under a cleared 9x5x5 box starting at (x, y, z) towards +x; returns (x, y, z). */
    public static class_2338 spot(int x, int y, int z) {
        for (class_2338 p : class_2338.method_10097(new class_2338(x - 1, y - 1, z - 2), new class_2338(x + 8, y + 4, z + 2)))
            set(p.method_10062(), (p.method_10264() < y ? class_2246.field_10340 : class_2246.field_10124).method_9564());
        return new class_2338(x, y, z);
    }

    /** Puts the shared player at (x, y, z) standing still, looking along yaw/pitch, holding {@code held}; {@link #back} puts back its place, inventory and screen from before the first call. */
    public static class_3222 stand(double x, double y, double z, float yaw, float pitch, class_1799 held) {
        class_3222 p = Play.player();
        if (pos == null) {
            pos = p.method_19538();
            velocity = p.method_18798();
            Reach.yaw = p.method_36454();
            Reach.pitch = p.method_36455();
            inventory = new java.util.ArrayList<>();
            for (int i = 0; i < p.method_31548().method_5439(); i++) inventory.add(p.method_31548().method_5438(i));
        }
        p.method_5808(x, y, z, yaw, pitch);
        p.method_18799(class_243.field_1353);
        p.method_6122(class_1268.field_5808, held);
        return p;
    }

    public static void back() {
        class_3222 p = Play.player();
        if (pos == null) return;
        p.method_6021();
        p.field_7512 = p.field_7498;
        for (int i = 0; i < inventory.size(); i++) p.method_31548().method_5447(i, inventory.get(i));
        p.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
        p.method_18799(velocity);
        pos = null;
    }

    /** Right-click in the air with what the player holds in the main hand. */
    public static class_1269 useHeld() {
        class_3222 p = Play.player();
        return p.field_13974.method_14256(p, Play.world(), p.method_6047(), class_1268.field_5808);
    }

    public static void ticks(int n) {
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }
}
