package net.priledor.luminamod.body;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_3244;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.realism.combat.Rage;

/** A second player joining beside the shared one, server ticks, and putting the shared player back. */
final class BodyPlay {
    private BodyPlay() {}

    private static int joined;
    private static class_3222 me;

    /** The test's own operator player (the shared one is left alone where the test does not need its client). */
    static class_3222 me() {
        return me;
    }

    /** A fresh operator player of the test's own joins at x, 64, 40.5 (a new name each time: state kept by UUID starts clean). */
    static class_3222 arrive(double x) {
        return me = join("Body" + ++joined, x, 40.5, true);
    }

    static void depart() {
        leave(me);
    }

    /** One command typed by the test's own player; returns the replies it got. */
    static List<String> command(String line) {
        int before = me.receivedMessages().size();
        Play.server().method_3734().method_44252(me.method_5671(), line.substring(1));
        return me.receivedMessages().subList(before, me.receivedMessages().size()).stream().map(class_2561::getString).toList();
    }

    /** Another player joins the overworld (not an operator) at x, 64, z; what is sent to its client is dropped. */
    static class_3222 join(String name, double x, double z) {
        return join(name, x, z, false);
    }

    static class_3222 join(String name, double x, double z, boolean operator) {
        class_3222 p = new class_3222(Play.server(), Play.world(),
                UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        p.method_5808(x, 64, z, 0, 0);
        Play.server().method_3760().connect(p, operator);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(Play.server(), p), payload -> {}, Play.server());
        return p;
    }

    static void leave(class_3222 p) {
        Play.server().method_3760().method_14571().remove(p);
        p.method_31472();
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }

    /** The player holds the stack in the main hand, uses it and keeps using it for the ticks; returns what is held then. */
    static class_1799 use(class_3222 p, class_1799 stack, int ticks) {
        p.method_6122(class_1268.field_5808, stack);
        p.field_13974.method_14256(p, p.method_37908(), stack, class_1268.field_5808);
        ticks(ticks);
        class_1799 held = p.method_6047();
        p.method_6122(class_1268.field_5808, class_1799.field_8037);
        return held;
    }

    /** Food below what BodyRegeneration needs, so no zone mends while a test ticks. */
    static class_3222 unfed() {
        class_3222 p = me;
        p.method_7344().method_7580(15);
        return p;
    }

    /** Whether the player was shown a message whose translation key contains {@code key}. */
    static boolean told(class_3222 p, String key) {
        return p.receivedMessages().stream().anyMatch(t -> t instanceof class_5250 m && m.translationKey() != null && m.translationKey().contains(key));
    }

    /** Seconds pass until the shared player's rage (realism Rage, stoked by fights, other tests' too) has cooled off. */
    static void calm() {
        for (int i = 0; i < 40 && Rage.of(Play.player()) > 0; i++) ticks(20);
    }

    static BodyStats body(class_3222 p) {
        return p.getAttached(BodyAttachments.BODY_STATS);
    }

    /** The shared player back at spawn with a standard, whole body (not down, not pinned), fed, calm, no effects. */
    static void restore() {
        class_3222 p = Play.player();
        calm();
        Play.command("/luminamod body reset");
        Play.command("/luminamod body heal");
        p.method_5996(class_5134.field_23719).method_6200(class_2960.method_60655("luminamod", "downed_pinned"));
        p.method_5796(false);
        p.method_18380(class_4050.field_18076);
        p.method_5660(false);
        p.field_6008 = 0;
        p.method_5728(false);
        p.method_5808(0.5, 64, 0.5, 0, 0);
        p.method_18799(class_243.field_1353); // no knockback left over
        ticks(5);
    }
}
