/*
 * Adds a clickable area to `class_490` over a fixed rectangle given as offsets from `field_2776`
 * (horizontal) and `field_2800` (vertical). A left click inside it opens `BodyScreen`. Hovering
 * draws a one-pixel outline and a tooltip. Both the click and the hover use
 * `luminamod$overFigure`, so they always agree on the area, and both do nothing unless the body
 * rule is on for the client.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.priledor.luminamod.body.client.screen.BodyScreen;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Clicking the player figure in the inventory opens the body screen, and hovering it says so.
 */
@Mixin(class_490.class)
public abstract class InventoryBodyClickMixin extends class_465<class_1723> {

    /**
     * Rectangle offsets: left and top are inclusive, right and bottom exclusive. With `field_2776`
     * at 100, the area spans x from 126 up to but not including 175.
     */
    private static final int FIGURE_LEFT = 8 + 18;
    private static final int FIGURE_TOP = 8;
    private static final int FIGURE_RIGHT = 75;
    private static final int FIGURE_BOTTOM = 78;
    /**
     * Colour used for all four outline edges.
     */
    private static final int HOVER_OUTLINE = 0x80ff_ffff;

    /**
     * Required only so the mixin class compiles against the `class_465` superclass.
     */
    private InventoryBodyClickMixin(class_1723 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * HEAD injection on the click handler, so the body screen can claim the click before the
     * inventory sees it.
     */
    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void luminamod$openBodyScreen(double mouseX, double mouseY, int button,
                                          CallbackInfoReturnable<Boolean> cir) {
        // Only button 0 inside the figure area counts; any other click falls through to normal
        // handling.
        if (button != 0 || !LuminaRules.BODY.onClient() || !luminamod$overFigure(mouseX, mouseY)) {
            return;
        }
        class_310 client = class_310.method_1551();
        if (client != null) {
            client.method_1507(new BodyScreen());
            // Returning true ends the click here, so the original handler never runs for it. If
            // there is no client instance, the click goes on as usual.
            cir.setReturnValue(true);
        }
    }

    /**
     * Drawing at TAIL puts the outline and tooltip on top of everything the screen has already
     * rendered.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void luminamod$hintAtTheFigure(class_332 context, int mouseX, int mouseY, float delta,
                                           CallbackInfo ci) {
        if (!LuminaRules.BODY.onClient() || !luminamod$overFigure(mouseX, mouseY)) {
            return;
        }
        // Converts the offsets into screen coordinates.
        int left = field_2776 + FIGURE_LEFT;
        int top = field_2800 + FIGURE_TOP;
        int right = field_2776 + FIGURE_RIGHT;
        int bottom = field_2800 + FIGURE_BOTTOM;
        // Outline the figure and show a tooltip hinting at the body screen
        context.method_25294(left, top, right, top + 1, HOVER_OUTLINE);
        // The top and bottom edges are one pixel tall and span the full width; the bottom edge
        // sits inside the exclusive bottom bound.
        context.method_25294(left, bottom - 1, right, bottom, HOVER_OUTLINE);
        // The side edges are one pixel wide and span the full height, so the corners overlap the
        // top and bottom edges.
        context.method_25294(left, top, left + 1, bottom, HOVER_OUTLINE);
        context.method_25294(right - 1, top, right, bottom, HOVER_OUTLINE);
        // The tooltip text comes from the translation key and is drawn at the mouse position with
        // the screen's text renderer.
        context.method_51438(field_22793, class_2561.method_43471("luminamod.body.screen.open_hint"),
                mouseX, mouseY);
    }

    /**
     * The same inclusive-left, exclusive-right bounds as the outline, so the hover hint and the
     * click always cover the same pixels.
     */
    private boolean luminamod$overFigure(double mouseX, double mouseY) {
        return mouseX >= field_2776 + FIGURE_LEFT && mouseX < field_2776 + FIGURE_RIGHT
                && mouseY >= field_2800 + FIGURE_TOP && mouseY < field_2800 + FIGURE_BOTTOM;
    }
}
