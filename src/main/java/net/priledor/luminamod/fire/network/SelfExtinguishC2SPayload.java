package net.priledor.luminamod.fire.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Notification that the player pressed the self-extinguish key. Carries no data -
 * the server decides whether it counts (player is actually burning).
 */
public record SelfExtinguishC2SPayload() implements class_8710 {

    /**
     * The record has no fields, so one shared instance serves every send. CODEC writes no bytes
     * and always decodes to it.
     */
    public static final SelfExtinguishC2SPayload INSTANCE = new SelfExtinguishC2SPayload();

    /**
     * Client and server must use this same id. The server side registers it in
     * SelfExtinguishHandler.register.
     */
    public static final class_8710.class_9154<SelfExtinguishC2SPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("luminamod", "self_extinguish"));

    public static final class_9139<class_2540, SelfExtinguishC2SPayload> CODEC =
            class_9139.method_56431(INSTANCE);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
