/*
 * Draws the smeltery container screen. The background texture comes first. While burning, a flame
 * sprite is drawn rising from its bottom with fuel progress. A 24-pixel arrow sprite is drawn
 * growing rightward with cook progress. The title is centred, and method_2380 runs after the
 * default rendering so its output lands on top.
 */
package net.priledor.luminamod.client;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;
import net.priledor.luminamod.melting.SmelteryScreenHandler;

public class SmelteryScreen extends class_465<SmelteryScreenHandler> {

    private static final class_2960 BACKGROUND =
            class_2960.method_60655("luminamod", "textures/gui/container/smeltery.png");
    private static final class_2960 FLAME = class_2960.method_60656("container/furnace/lit_progress");
    private static final class_2960 ARROW = class_2960.method_60656("container/furnace/burn_progress");

    private static final int FLAME_X = 29;
    private static final int FLAME_Y = 54;
    private static final int ARROW_X = 80;
    private static final int ARROW_Y = 26;

    public SmelteryScreen(SmelteryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);

    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres field_22785 across field_2792, the width also used for the background; a width
        // of 176 and text 60 wide give x = 58.
        field_25267 = (field_2792 - field_22793.method_27525(field_22785)) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(BACKGROUND, field_2776, field_2800, 0, 0,
                field_2792, field_2779);

        if (field_2797.isBurning()) {
            // Maps progress 0..1 to heights 1..14, so 0.5 gives ceil(6.5) + 1 = 8.
            int flameHeight = class_3532.method_15386(field_2797.getFuelProgress() * 13.0f) + 1;
            // Reading from v = 14 - height and drawing lower by the same amount keeps the flame
            // anchored at its bottom edge.
            context.method_52708(FLAME, 14, 14, 0, 14 - flameHeight,
                    field_2776 + FLAME_X, field_2800 + FLAME_Y + 14 - flameHeight, 14, flameHeight);
        }

        // Cook progress 0.3 gives ceil(7.2) = 8 pixels of the 24-pixel arrow; progress 0 draws
        // nothing.
        int arrowWidth = class_3532.method_15386(field_2797.getCookProgress() * 24.0f);
        context.method_52708(ARROW, 24, 16, 0, 0,
                field_2776 + ARROW_X, field_2800 + ARROW_Y, arrowWidth, 16);
    }
}
