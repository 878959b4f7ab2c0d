/*
 * Carries the rounded rage and the bloodlust flag from server to client. Rage.register registers
 * it for server-to-client play, and Rage.send builds it.
 */
package net.priledor.luminamod.realism.combat;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Current rage and whether bloodlust is active. */
public record RagePayload(int rage, boolean bloodlust) implements class_8710 {

    public static final class_8710.class_9154<RagePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("luminamod", "rage"));

    /**
     * Writes rage first, then bloodlust, and reads them in the same order; changing one side alone
     * breaks decoding.
     */
    public static final class_9139<class_2540, RagePayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                buf.method_10804(payload.rage());
                buf.method_52964(payload.bloodlust());
            },
            buf -> new RagePayload(buf.method_10816(), buf.readBoolean()));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
