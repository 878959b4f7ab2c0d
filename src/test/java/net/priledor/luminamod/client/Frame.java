package net.priledor.luminamod.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_9779;
import net.priledor.luminamod.Play;

/** The client of the started game: ticks, frames, and blocks of its world put back after a test. */
final class Frame {
    static final class_310 CLIENT = class_310.method_1551();
    private static final List<class_2338> placed = new ArrayList<>();

    private Frame() {}

    static void ticks(int n) {
        for (int i = 0; i < n; i++) CLIENT.method_1574();
    }

    /** Renders one frame; returns the world renderer's lines, then the HUD and screen lines. */
    static List<String> render() {
        CLIENT.field_1769.lines.clear();
        CLIENT.field_1773.method_3192(new class_9779.class_9780(0.0F), true);
        List<String> all = new ArrayList<>(CLIENT.field_1769.lines);
        all.addAll(CLIENT.field_1773.lastFrame.lines);
        return all;
    }

    /** Sets a block in the client's world (as the server's chunk data would), to be cleared by {@link #clear}. */
    static void set(class_2338 pos, class_2680 state) {
        placed.add(pos.method_10062());
        CLIENT.field_1687.method_8652(pos, state, 3);
    }

    /** The client receives a block of the server's overworld with its block entity data, as in chunk data. */
    static void sync(class_2338 pos) {
        set(pos, Play.world().method_8320(pos));
        net.minecraft.class_2586 server = Play.world().method_8321(pos);
        if (server != null)
            CLIENT.field_1687.method_8321(pos).method_58690(server.method_16887(Play.world().method_30349()), Play.world().method_30349());
    }

    /** What the block at pos draws when its chunk section is built. */
    static List<String> drawBlock(class_2338 pos) {
        net.minecraft.class_4597.class_4598 consumers = CLIENT.method_22940().method_23000();
        class_2680 state = CLIENT.field_1687.method_8320(pos);
        CLIENT.method_1541().method_3355(state, pos, CLIENT.field_1687, new net.minecraft.class_4587(),
                consumers.getBuffer(net.minecraft.class_4696.method_23679(state)), true, net.minecraft.class_5819.method_43047());
        consumers.method_22993();
        List<String> drawn = List.copyOf(consumers.lines);
        consumers.lines.clear();
        return drawn;
    }

    static void clear() {
        for (class_2338 pos : placed) CLIENT.field_1687.method_8652(pos, net.minecraft.class_2246.field_10124.method_9564(), 3);
        placed.clear();
    }
}
