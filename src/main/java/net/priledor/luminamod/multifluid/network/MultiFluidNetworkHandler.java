/*
 * Connects the two fluid payloads to Fabric networking and keeps MultiFluidClientCache matching
 * the server's MultiFluidStorage. register must run before any payload is sent: it registers both
 * payload types and sends a full bulk sync to each joining player. registerClientReceivers
 * installs the client handlers, where a single update sets or removes one position and rebuilds
 * its chunk section, and a bulk sync clears the cache and refills it. sendFluidUpdate pushes
 * single changes to players tracking the position, and on a non-dedicated server also writes the
 * local cache directly.
 */
package net.priledor.luminamod.multifluid.network;

import java.util.ArrayList;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;
import net.priledor.luminamod.multifluid.MultiFluidClientCache;
import net.priledor.luminamod.multifluid.MultiFluidStorage;

public final class MultiFluidNetworkHandler {

    private MultiFluidNetworkHandler() {}

    public static void register() {
        PayloadTypeRegistry.playS2C().register(
            FluidSyncS2CPayload.ID, FluidSyncS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(
            FluidBulkSyncS2CPayload.ID, FluidBulkSyncS2CPayload.CODEC);

        // Each joining player gets the full state of the world they are in, built by sendBulkSync.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.method_32311();
            sendBulkSync(player);
        });
    }

    public static void registerClientReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(
            FluidSyncS2CPayload.ID,
            (payload, context) -> {
                var pos = payload.pos();
                var fluidId = payload.fluidId();
                // The cache work is passed to the client's execute, so cache and renderer are
                // touched only from the client's own thread.
                context.client().execute(() -> {
                    // An empty id means removal. An id that does not parse, or is not found
                    // through method_10250, is also treated as removal rather than stored.
                    if (fluidId.isEmpty()) {
                        MultiFluidClientCache.removeFluid(pos);
                    } else {
                        var id = class_2960.method_12829(fluidId);
                        if (id != null && class_7923.field_41173.method_10250(id)) {
                            var fluid = class_7923.field_41173.method_10223(id);
                            MultiFluidClientCache.setFluid(pos, fluid);
                        } else {
                            MultiFluidClientCache.removeFluid(pos);
                        }
                    }
                    // Schedule a re-render of the chunk section containing the position
                    var client = context.client();
                    // When field_1687 is null there is no world to re-render, so only the cache is
                    // updated.
                    if (client.field_1687 != null) {
                        class_2338 immutablePos = pos.method_10062();
                        // Block coordinates: the renderer rebuilds the section holding them.
                        int x = immutablePos.method_10263();
                        int y = immutablePos.method_10264();
                        int z = immutablePos.method_10260();
                        client.field_1769.method_18146(x, y, z, x, y, z);
                    }
                });
            }
        );

        ClientPlayNetworking.registerGlobalReceiver(
            FluidBulkSyncS2CPayload.ID,
            (payload, context) -> {
                var entries = payload.entries();
                context.client().execute(() -> {
                    // Clearing first means positions absent from the bulk list disappear on the
                    // client. Entries whose id does not resolve are skipped and leave no entry
                    // behind.
                    MultiFluidClientCache.clear();
                    for (var entry : entries) {
                        var id = class_2960.method_12829(entry.fluidId());
                        if (id != null && class_7923.field_41173.method_10250(id)) {
                            var fluid = class_7923.field_41173.method_10223(id);
                            MultiFluidClientCache.setFluid(entry.pos(), fluid);
                        }
                    }
                });
            }
        );
    }

    public static void sendFluidUpdate(class_3218 world, class_2338 pos, class_3611 fluid) {
        // A null fluid or field_15906 becomes the empty string that receivers read as removal. Any
        // other fluid is sent as its registry id in text form.
        var fluidId = (fluid == null || fluid == class_3612.field_15906)
            ? ""
            : class_7923.field_41173.method_10221(fluid).toString();
        var payload = new FluidSyncS2CPayload(pos, fluidId);

        // Players that PlayerLookup.tracking does not return for this position are not sent this
        // update.
        for (var player : PlayerLookup.tracking(world, pos)) {
            ServerPlayNetworking.send(player, payload);
        }

        // Also update the client cache when the server is not dedicated
        if (world.method_8503() != null && !world.method_8503().method_3816()) {
            // Applies the same add/remove rule as the client receiver, so both paths leave the
            // same cache state. Runs on the client thread, only for the world the client shows.
            var client = class_310.method_1551();
            // World key and immutable position are captured now so the deferred task can check
            // them against the client's current world when it runs.
            var dimension = world.method_27983();
            var immutablePos = pos.method_10062();
            client.execute(() -> {
                // A change is dropped when the client has no world or shows another dimension, so
                // one world's data never enters the cache of another.
                if (client.field_1687 == null || !client.field_1687.method_27983().equals(dimension)) {
                    return;
                }
                if (fluid == null || fluid == class_3612.field_15906) {
                    MultiFluidClientCache.removeFluid(immutablePos);
                } else {
                    MultiFluidClientCache.setFluid(immutablePos, fluid);
                }
            });
        }
    }

    /**
     * Builds a full snapshot of the player's current world from MultiFluidStorage.getOrCreate,
     * turning each stored fluid into its registry id string. Unlike sendFluidUpdate, entries are
     * copied without filtering, and the client skips any id it cannot resolve.
     */
    public static void sendBulkSync(class_3222 player) {
        var world = player.method_51469();
        var storage = MultiFluidStorage.getOrCreate(world);
        var allEntries = storage.getAllEntries();

        var entries = new ArrayList<FluidBulkSyncS2CPayload.Entry>();
        for (var entry : allEntries.entrySet()) {
            var fluidId = class_7923.field_41173.method_10221(entry.getValue()).toString();
            entries.add(new FluidBulkSyncS2CPayload.Entry(entry.getKey(), fluidId));
        }

        var payload = new FluidBulkSyncS2CPayload(entries);
        // Every entry of the world goes in a single payload to this one player.
        ServerPlayNetworking.send(player, payload);
    }
}
