package net.priledor.luminamod.fire.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;
import net.priledor.luminamod.fire.network.SelfExtinguishC2SPayload;

/**
 * Client side of self-extinguishing: sends one notification per fresh sneak press
 * while the local player is on fire and no screen is open.
 */
public class SelfExtinguishInput {

    /**
     * Last tick's hold state, used to detect rising edges. It is reset when there is no player, so
     * a key already held when a player appears counts once.
     */
    private static boolean sneakHeld;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(SelfExtinguishInput::onEndTick);
    }

    private static void onEndTick(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) {
            sneakHeld = false;
            return;
        }

        boolean held = isSneakKeyHeld(client);
        // True only on the first tick the key is down. Holding the key sends nothing further.
        boolean pressed = held && !sneakHeld;
        sneakHeld = held;

        // Ignore the keypress while a screen is open; the hold state is still
        // tracked, so closing a screen with the key held is no fresh press.
        if (client.field_1755 != null) {
            return;
        }

        // Only a player who is actually burning has anything to put out.
        if (!pressed || !player.method_5809() || player.method_7325() || !player.method_5805()) {
            return;
        }

        // If the server has not registered this payload, the press is dropped without sending.
        if (ClientPlayNetworking.canSend(SelfExtinguishC2SPayload.ID)) {
            ClientPlayNetworking.send(SelfExtinguishC2SPayload.INSTANCE);
        }
    }

    /**
     * Polls the held state of the sneak binding directly, so a held key counts
     * as a single press.
     */
    private static boolean isSneakKeyHeld(class_310 client) {
        class_304 sneak = client.field_1690.field_1832;
        // When method_1415 reports true, the binding counts as not held.
        if (sneak.method_1415()) {
            return false;
        }
        class_3675.class_306 key = class_3675.method_15981(sneak.method_1428());
        if (key.method_1442() != class_3675.class_307.field_1668) {
            // Non-keyboard binds (e.g. mouse buttons) can't be polled as keys;
            // fall back to the key binding's own pressed state.
            return sneak.method_1434();
        }
        // Reads the key state straight from the window, independent of the binding's own press
        // handling.
        return class_3675.method_15987(client.method_22683().method_4490(), key.method_1444());
    }
}
