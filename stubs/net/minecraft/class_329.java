/*
 * Draws only the powder-snow overlay, the health, armor and food rows, then Fabric's HUD callback;
 * the game's HUD also draws the hotbar, crosshair, experience bar, chat and more, which this stub
 * leaves out.
 */
package net.minecraft;

/** Stand-in for Minecraft's InGameHud: draws the status bars (health, armor, food) of the camera player. */
public class class_329 {
    private final class_310 field_2035; // client

    public class_329(class_310 client) { this.field_2035 = client; }

    public void method_1753(class_332 context, class_9779 tickCounter) { // render
        if (field_2035.field_1690.field_1842) return;
        method_55798(context, tickCounter);
        method_1760(context);
        net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
        context.method_51452();
    }

    private void method_55798(class_332 context, class_9779 tickCounter) { // renderMiscOverlays
        if (field_2035.method_1560() instanceof class_1657 player && player.method_32314())
            context.method_25302(class_2960.method_60656("textures/misc/powder_snow_outline.png"), 0, 0, 0, 0,
                    context.method_51421(), context.method_51443());
    }

    private void method_1760(class_332 context) { // renderStatusBars
        if (!(field_2035.method_1560() instanceof class_1657 player)) return;
        int left = context.method_51421() / 2 - 91, right = context.method_51421() / 2 + 91, top = context.method_51443() - 39;
        int health = (int) Math.ceil(player.method_6032());
        float maxHealth = player.method_6063();
        int lines = (int) Math.ceil(maxHealth / 2.0F / 10.0F);
        int lineHeight = Math.max(10 - (lines - 2), 3);
        method_37298(context, player, left, top, lineHeight, -1, maxHealth, health, health, 0, false);
        method_58478(context, player, top, lines, lineHeight, left);
        method_58477(context, player, top, right);
    }

    /**
     * Unlike the game, this stub ignores the regenerating heart, the blinking and the last health,
     * and draws only plain full or half hearts, never poisoned, withered, frozen or hardcore ones.
     */
    private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, // renderHealthBar
            float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        int hearts = (int) Math.ceil(maxHealth / 2.0F) + (int) Math.ceil(absorption / 2.0F);
        for (int i = 0; i < hearts; i++) {
            int hx = x + i % 10 * 8, hy = y - i / 10 * lines;
            context.method_52706(class_2960.method_60656("hud/heart/container"), hx, hy, 9, 9);
            int left = health - i * 2;
            if (left >= 2) context.method_52706(class_2960.method_60656("hud/heart/full"), hx, hy, 9, 9);
            else if (left == 1) context.method_52706(class_2960.method_60656("hud/heart/half"), hx, hy, 9, 9);
        }
    }

    private static void method_58478(class_332 context, class_1657 player, int i, int j, int k, int x) { // renderArmor
        int armor = player.method_6096();
        if (armor <= 0) return;
        int y = i - (j - 1) * k - 10;
        for (int n = 0; n < 10; n++) {
            String sprite = n * 2 + 1 < armor ? "hud/armor_full" : n * 2 + 1 == armor ? "hud/armor_half" : "hud/armor_empty";
            context.method_52706(class_2960.method_60656(sprite), x + n * 8, y, 9, 9);
        }
    }

    private void method_58477(class_332 context, class_1657 player, int top, int right) { // renderFood
        int food = player.method_7344().method_7586();
        for (int n = 0; n < 10; n++) {
            int fx = right - n * 8 - 9;
            context.method_52706(class_2960.method_60656("hud/food_empty"), fx, top, 9, 9);
            if (n * 2 + 1 < food) context.method_52706(class_2960.method_60656("hud/food_full"), fx, top, 9, 9);
            else if (n * 2 + 1 == food) context.method_52706(class_2960.method_60656("hud/food_half"), fx, top, 9, 9);
        }
    }
}
