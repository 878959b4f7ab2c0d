package net.priledor.luminamod.casting;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.priledor.luminamod.Play;
import net.priledor.luminamod.body.BodyAttachments;
import net.priledor.luminamod.body.BodyStats;

/** The shared player's hand and inventory for the workshop tests (x 6000..6999), and server ticks. */
public final class Hand {
    private static List<class_1799> saved;
    private static long timeOfDay;
    private static JsonElement body;
    private static class_243 place;

    private Hand() {}

    /** Keeps the player's inventory, body, place and the time of day aside and starts from an empty inventory. */
    public static void begin() {
        class_3222 p = Play.player();
        body = BodyStats.CODEC.encodeStart(JsonOps.INSTANCE, p.getAttached(BodyAttachments.BODY_STATS)).getOrThrow();
        place = p.method_19538();
        class_1661 inv = p.method_31548();
        saved = new ArrayList<>();
        for (int i = 0; i < inv.method_5439(); i++) saved.add(inv.method_5438(i).method_7972());
        inv.method_5448();
        timeOfDay = Play.world().method_8532();
    }

    /** Puts back the inventory, body, place, the time of day, and the player's own screen. */
    public static void end() {
        class_3222 p = Play.player();
        p.method_31548().method_5448();
        for (int i = 0; i < saved.size(); i++) p.method_31548().method_5447(i, saved.get(i));
        p.field_7512 = p.field_7498;
        Play.world().method_29199(timeOfDay);
        p.setAttached(BodyAttachments.BODY_STATS, BodyStats.CODEC.parse(JsonOps.INSTANCE, body).getOrThrow());
        p.method_5808(place.field_1352, place.field_1351, place.field_1350, 0, 0);
    }

    /** A stone floor at (x, 100, z), air above; returns the cell above it. */
    public static class_2338 floor(int x, int z) {
        for (class_2338 p : class_2338.method_10097(new class_2338(x - 1, 100, z - 1), new class_2338(x + 1, 102, z + 1)))
            Play.world().method_8652(p.method_10062(), class_2246.field_10124.method_9564(), 3);
        Play.world().method_8652(new class_2338(x, 100, z), class_2246.field_10340.method_9564(), 3);
        return new class_2338(x, 101, z);
    }

    /** Places the block's item on the floor's top face by hand; returns where it stands. */
    public static class_2338 place(class_1935 block, int x, int z) {
        class_2338 cell = floor(x, z);
        use(new class_1799(block), cell.method_10074());
        return cell;
    }

    /** Right-clicks the top of pos holding stack in the main hand (the stack stays there, changed by the use). */
    public static void use(class_1799 stack, class_2338 pos) {
        class_3222 p = Play.player();
        p.method_6122(class_1268.field_5808, stack);
        p.field_13974.method_14262(p, Play.world(), stack, class_1268.field_5808,
                new class_3965(class_243.method_24953(pos).method_1031(0, 0.5, 0), class_2350.field_11036, pos, false));
    }

    public static class_2680 at(class_2338 pos) {
        return Play.world().method_8320(pos);
    }

    public static int count(class_1935 item) {
        return Play.player().method_31548().method_18861(item.method_8389());
    }

    /** The translation key of the last message the player was shown. */
    public static String lastMessage() {
        var got = Play.player().receivedMessages();
        return ((net.minecraft.class_5250) got.get(got.size() - 1)).translationKey();
    }

    public static void ticks(int n) {
        for (int i = 0; i < n; i++) Play.server().method_3748(() -> true);
    }
}
