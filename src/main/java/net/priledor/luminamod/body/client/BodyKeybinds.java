package net.priledor.luminamod.body.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.client.screen.BodyScreen;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Client keybind wiring for the body screen. The default key is B (key code 66), remappable
 * from the controls menu.
 *
 * <p>Opens only when no other screen is open and the body rules are enabled on the client.</p>
 */
public final class BodyKeybinds {
    public static final String CATEGORY = "key.categories.luminamod";
    private static class_304 openBody;

    private BodyKeybinds() {}

    public static void register() {
        openBody = KeyBindingHelper.registerKeyBinding(
                new class_304("key.luminamod.body", class_3675.class_307.field_1668, 66, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press in one tick. A press that fails the checks is
            // still consumed, so it can't open the screen later.
            while (openBody.method_1436()) {
                // Requires a player, no screen already open, and body rules enabled on the client.
                if (client.field_1724 != null
                        && client.field_1755 == null
                        && LuminaRules.BODY.onClient()) {
                    // Opened from the tick callback, after the press has been read.
                    client.method_1507(new BodyScreen());
                }
            }
        });
        LuminaMod.LOGGER.info("Body screen keybind registered");
    }
}
