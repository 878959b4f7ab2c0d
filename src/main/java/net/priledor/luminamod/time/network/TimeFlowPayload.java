package net.priledor.luminamod.time.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * The server's world clock, sent to every client: {@code factor} is how much it is slowed (1 is
 * real time) and {@code paused} halts it outright.
 */
public record TimeFlowPayload(double factor, boolean paused) implements class_8710 {

    /**
     * Registered for server-to-client play in TimeFlowNetworking; both sides rely on this
     * luminamod:time_flow id.
     */
    public static final class_8710.class_9154<TimeFlowPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("luminamod", "time_flow"));

    /**
     * Written as a double then a boolean, and read back in that same order; changing the order on
     * one side alone misreads the buffer.
     */
    public static final class_9139<class_2540, TimeFlowPayload> CODEC = class_9139.method_56438(
            (value, buf) -> {
                buf.method_52940(value.factor());
                buf.method_52964(value.paused());
            },
            buf -> new TimeFlowPayload(buf.readDouble(), buf.readBoolean())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
