/*
 * Carries a list of position and fluid-id pairs from server to client in one payload, with CODEC
 * handing encoding to write and decoding to read. write puts the entry count first and then each
 * pos followed by its fluidId. read consumes the same fields in the same order, so the two methods
 * must change together. ID names the payload under the luminamod namespace.
 */
package net.priledor.luminamod.multifluid.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record FluidBulkSyncS2CPayload(List<Entry> entries) implements class_8710 {

    public record Entry(class_2338 pos, String fluidId) {}

    public static final class_8710.class_9154<FluidBulkSyncS2CPayload> ID = new class_8710.class_9154<>(
        class_2960.method_60655("luminamod", "fluid_bulk_sync"));

    public static final class_9139<class_2540, FluidBulkSyncS2CPayload> CODEC = class_9139.method_56438(
        (payload, buf) -> payload.write(buf),
        buf -> read(buf)
    );

    private void write(class_2540 buf) {
        buf.method_10804(entries.size());
        for (Entry entry : entries) {
            buf.method_10807(entry.pos());
            buf.method_10814(entry.fluidId());
        }
    }

    private static FluidBulkSyncS2CPayload read(class_2540 buf) {
        // The count read here sets how many pos and fluidId pairs follow. A count of zero yields
        // an empty entries list.
        int count = buf.method_10816();
        List<Entry> entries = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            class_2338 pos = buf.method_10811();
            String fluidId = buf.method_19772();
            entries.add(new Entry(pos, fluidId));
        }
        return new FluidBulkSyncS2CPayload(entries);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
