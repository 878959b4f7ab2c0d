/*
 * Carries a fate roll's total, the required value and the success flag from server to client on
 * the "luminamod:fate_result" channel. The codec pairs write with read, and the two must keep the
 * same field order: total, required, then success.
 */
package net.priledor.luminamod.body.downed.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** The outcome of a fate roll, sent to the player who rolled. */
public record RollResultS2CPayload(int total, int required, boolean success) implements class_8710 {

    public static final class_8710.class_9154<RollResultS2CPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("luminamod", "fate_result"));

    public static final class_9139<class_2540, RollResultS2CPayload> CODEC =
            class_9139.method_56438(RollResultS2CPayload::write, RollResultS2CPayload::read);

    private void write(class_2540 buf) {
        // The order here must match the constructor argument order in read, or total and required
        // would arrive swapped.
        buf.method_10804(total);
        buf.method_10804(required);
        buf.method_52964(success);
    }

    private static RollResultS2CPayload read(class_2540 buf) {
        // Java evaluates arguments left to right, so the first value read becomes total and the
        // second becomes required, matching write.
        return new RollResultS2CPayload(buf.method_10816(), buf.method_10816(), buf.readBoolean());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
