/*
 * Test helpers that drive the integrated server and world through Play. They advance ticks, spawn
 * entities, set and read blocks, switch the mod's game rules, and replay a main-hand right-click
 * the way the client sends it. Saved takes a snapshot of the shared player and of two rules when
 * it is built and writes them back in close, so a test can change the player freely inside a
 * try-with-resources block. By the class comment, each area of tests keeps to its own x range.
 */
package net.priledor.luminamod.effect;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.config.LuminaRules;

/** Ticks, fresh mobs, blocks, right-clicks, and the shared player put back as it was (area 5 tests, x 4000..4999). */
public final class Fx {
    private Fx() {}

    public static void tick(int n) {
        // Each call to the server runs one tick; the supplier passed to it always answers true.
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }

    public static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T e = type.method_5883(Play.world());
        // The position is set before the entity is added, so it enters the world at the requested
        // spot.
        e.method_5814(x, y, z);
        Play.world().method_8649(e);
        return e;
    }

    public static void put(int x, int y, int z, class_2680 state) {
        Play.world().method_8501(new class_2338(x, y, z), state);
    }

    public static class_2680 at(int x, int y, int z) {
        return Play.world().method_8320(new class_2338(x, y, z));
    }

    public static void rule(LuminaRules rule, boolean on) {
        Play.world().method_8450().method_20746(rule.key()).method_20758(on, Play.server());
    }

    /** Right-click with the main hand as the client sends it: on the block under the crosshair, then, unless that took, the item. */
    public static class_1269 use(class_3222 p) {
        class_1268 hand = class_1268.field_5808;
        // Only a result of the block kind goes to block use. Any other ray result skips straight
        // to using the item.
        if (p.method_5745(p.method_55754(), 0, false) instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) {
            class_1269 r = p.field_13974.method_14262(p, p.method_51469(), p.method_5998(hand), hand, hit);
            // The block result is returned if it reports acceptance or is the one other result
            // listed. Anything else lets the item use below run as well.
            if (r.method_23665() || r == class_1269.field_5814) return r;
        }
        return p.field_13974.method_14256(p, p.method_51469(), p.method_5998(hand), hand);
    }

    /** The shared player holding the stack, standing at x,y,z and looking straight down. */
    public static class_3222 holding(class_1799 stack, double x, double y, double z) {
        class_3222 p = Play.player();
        p.method_5808(x, y, z, 0, 90);
        p.method_6122(class_1268.field_5808, stack);
        return p;
    }

    /** The shared player's position, health, hunger, game mode, inventory and effects, put back by close(); meanwhile in survival with the body and rage rules off. */
    public static final class Saved implements AutoCloseable {
        /**
         * These field initializers run before the constructor body, so body, rage and mode record
         * the values from before the test, ahead of the constructor changing them.
         */
        final class_3222 p = Play.player();
        final class_243 pos = p.method_19538();
        final float yaw = p.method_36454(), pitch = p.method_36455(), health = p.method_6032();
        final class_1702 hunger = p.method_7344();
        final int food = hunger.method_7586();
        final float saturation = hunger.method_7589(), exhaustion = hunger.method_35219();
        final boolean body = LuminaRules.BODY.on(Play.world()), rage = LuminaRules.RAGE.on(Play.world());
        final class_1934 mode = p.field_13974.method_14257();
        final List<List<class_1799>> inventory = new ArrayList<>();
        /**
         * Effects the player had at the start. close removes every registered effect not in this
         * set, and those in it are left as they are at that moment.
         */
        final java.util.Set<class_1291> had = new java.util.HashSet<>();

        public Saved() {
            rule(LuminaRules.BODY, false);
            rule(LuminaRules.RAGE, false);
            p.method_7336(class_1934.field_9215);
            p.field_6008 = 0;
            hunger.method_7580(17); // no natural regeneration meanwhile
            class_1661 inv = p.method_31548();
            for (List<class_1799> part : List.of(inv.field_7547, inv.field_7548, inv.field_7544))
                inventory.add(part.stream().map(class_1799::method_7972).toList());
            // The loop walks the whole effect registry and records each effect the player has.
            for (class_1291 e : class_7923.field_41174) if (p.method_6059(class_7923.field_41174.method_47983(e))) had.add(e);
        }

        @Override public void close() {
            for (class_1291 e : class_7923.field_41174) if (!had.contains(e)) p.method_6016(class_7923.field_41174.method_47983(e));
            p.method_6021();
            p.method_5660(false);
            // Velocity is zeroed before the position and facing are restored.
            p.method_18799(class_243.field_1353);
            p.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
            p.method_6033(health);
            p.field_6008 = 0;
            hunger.method_7580(food);
            hunger.method_7581(saturation);
            hunger.method_35218(exhaustion);
            class_1661 inv = p.method_31548();
            List<List<class_1799>> parts = List.of(inv.field_7547, inv.field_7548, inv.field_7544);
            // Slots are restored one by one, by index, from the copies taken in the constructor,
            // for the three lists in the same order.
            for (int i = 0; i < 3; i++) for (int j = 0; j < parts.get(i).size(); j++) parts.get(i).set(j, inventory.get(i).get(j));
            rule(LuminaRules.BODY, body);
            rule(LuminaRules.RAGE, rage);
            p.method_7336(mode);
        }
    }
}
