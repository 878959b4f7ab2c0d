/*
 * Empty packet a client sends to ask for a fate roll. Since the record has no fields, one shared
 * INSTANCE serves every request, and ID names the "luminamod:fate_roll" channel that
 * DownedNetworking registers.
 */
package net.priledor.luminamod.body.downed.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Client asks the server to throw the fate dice. */
public record RollRequestC2SPayload() implements class_8710 {

    public static final RollRequestC2SPayload INSTANCE = new RollRequestC2SPayload();

    public static final class_8710.class_9154<RollRequestC2SPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("luminamod", "fate_roll"));

    /**
     * Built from INSTANCE alone, because the record has no fields to encode.
     */
    public static final class_9139<class_2540, RollRequestC2SPayload> CODEC =
            class_9139.method_56431(INSTANCE);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
