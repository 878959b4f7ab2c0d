/*
 * Carries one pos and its fluidId from server to client, encoded by write and decoded by read
 * through CODEC under an ID in the luminamod namespace. Field order, pos then fluidId, must match
 * in both methods. An empty fluidId marks a position that no longer holds a fluid, and the client
 * receiver turns it into a removal.
 */
package net.priledor.luminamod.multifluid.network;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record FluidSyncS2CPayload(class_2338 pos, String fluidId) implements class_8710 {

    public static final class_8710.class_9154<FluidSyncS2CPayload> ID = new class_8710.class_9154<>(
        class_2960.method_60655("luminamod", "fluid_sync"));

    public static final class_9139<class_2540, FluidSyncS2CPayload> CODEC = class_9139.method_56438(
        (payload, buf) -> payload.write(buf),
        buf -> read(buf)
    );

    private void write(class_2540 buf) {
        buf.method_10807(pos);
        buf.method_10814(fluidId);
    }

    private static FluidSyncS2CPayload read(class_2540 buf) {
        class_2338 pos = buf.method_10811();
        String fluidId = buf.method_19772();
        return new FluidSyncS2CPayload(pos, fluidId);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
