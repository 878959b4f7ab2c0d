package net.priledor.luminamod.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_757;
import net.minecraft.class_9779;
import net.priledor.luminamod.fluid.ModFluids;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injecting at the tail draws the tint after the other misc overlays, so it lies on top of them.
 */
@Mixin(class_329.class)
public abstract class UnderwaterOverlayMixin {

    /**
     * This shadow must match the target class's field name, or the mixin fails to apply.
     */
    @Shadow @Final private class_310 field_2035;

    /**
     * Injects into a method that renders miscellaneous overlays, such as the portal effect.
     * We use this injection point to render our custom underwater overlay.
     */
    @Inject(method = "method_55798", at = @At("TAIL"))
    private void renderCustomFluidOverlay(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Get the local player instance.
        class_1657 player = this.field_2035.field_1724;

        // Return early if the player is null (e.g., on the main menu).
        if (player == null) {
            // With no player there is no position to test and nothing to tint.
            return;
        }

        // Get the block position that the player's eyes are at.
        class_2338 pos = class_2338.method_49637(player.method_23317(), player.method_23320(), player.method_23321());

        // Get the fluid state at the player's eye position.
        class_3610 fluidState = player.method_37908().method_8316(pos);

        // Check if the player is submerged in a water-type fluid.
        if (fluidState.method_15767(class_3486.field_15517)) {

            // Get the specific fluid type at the player's position.
            class_3611 fluid = fluidState.method_15772();

            // Render the corresponding solid-color overlay based on the fluid type.
            if (fluid == ModFluids.GAIA_WATER_STILL || fluid == ModFluids.GAIA_WATER_FLOW) {
                // These hex colours are separate from the fog colours, so each must be edited on
                // its own; 0x33AA4D gives about (0.20, 0.67, 0.30) while the matching fog uses
                // (0.2, 0.71, 0.0).
                renderSolidColorOverlay(context, 0x33AA4D, 0.4f);

            } else if (fluid == ModFluids.AURIUM_WATER_STILL || fluid == ModFluids.AURIUM_WATER_FLOW) {
                renderSolidColorOverlay(context, 0xCCB333, 0.4f);

            } else if (fluid == ModFluids.GLACIUM_WATER_STILL || fluid == ModFluids.GLACIUM_WATER_FLOW) {
                renderSolidColorOverlay(context, 0x09F2F2, 0.4f);

            } else if (fluid == ModFluids.NOCTIS_WATER_STILL || fluid == ModFluids.NOCTIS_WATER_FLOW) {
                renderSolidColorOverlay(context, 0x44077D, 0.4f);

            } else if (fluid == ModFluids.SOLSTRAL_WATER_STILL || fluid == ModFluids.SOLSTRAL_WATER_FLOW) {
                renderSolidColorOverlay(context, 0xBA2A27, 0.4f);

            } else if (fluid == ModFluids.ZEPHYRIUM_WATER_STILL || fluid == ModFluids.ZEPHYRIUM_WATER_FLOW) {
                // Any other water-tagged fluid, including plain water, gets no overlay from here.
                renderSolidColorOverlay(context, 0x2C30C7, 0.4f);
            }
        }
    }

    /**
     * Renders a solid, translucent color over the entire screen.
     * This method blends the provided RGB color with the given alpha value.
     *
     * @param context The draw context for rendering.
     * @param rgb     The color in RGB format (e.g., 0xFF0000 for red).
     * @param alpha   The transparency of the overlay (0.0 to 1.0).
     */
    private void renderSolidColorOverlay(class_332 context, int rgb, float alpha) {

        // Extract the individual red, green, and blue components from the RGB integer.
        float r = (rgb >> 16 & 255) / 255.0F;
        // Shifting then masking with 255 keeps one byte per channel, and any bits above the low 24
        // are ignored, so 0xCCB333 gives r 0.80, g 0.70 and b 0.20.
        float g = (rgb >> 8 & 255) / 255.0F;
        float b = (rgb & 255) / 255.0F;

        // Enable blending to allow for transparency.
        RenderSystem.enableBlend();
        // The default blend weights the source by its alpha, so an alpha of 0.4 shows 40% overlay
        // colour and 60% of what lies behind it.
        RenderSystem.defaultBlendFunc();

        // Set the current shader to one suitable for rendering solid-colored quads.
        RenderSystem.setShader(class_757::method_34540);

        // Disable depth writes while drawing the overlay.
        RenderSystem.depthMask(false);

        // Get the width and height of the screen.
        int width = this.field_2035.method_22683().method_4486();
        int height = this.field_2035.method_22683().method_4502();

        // Get the transformation matrix for rendering 2D elements.
        Matrix4f matrix4f = context.method_51448().method_23760().method_23761();

        // Get the Tessellator instance for drawing primitives.
        class_289 tessellator = class_289.method_1348();

        // Begin drawing a quad with a position and color vertex format.
        class_287 bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1576);

        // Add the four vertices that form the screen-covering quad.
        bufferBuilder.method_22918(matrix4f, 0.0F, height, -90.0F).method_22915(r, g, b, alpha);
        // All four corners share z -90 and one colour, giving a flat quad with an even tint. They
        // run bottom-left, bottom-right, top-right, top-left, so keep this order when moving them.
        bufferBuilder.method_22918(matrix4f, width, height, -90.0F).method_22915(r, g, b, alpha);
        bufferBuilder.method_22918(matrix4f, width, 0.0F, -90.0F).method_22915(r, g, b, alpha);
        bufferBuilder.method_22918(matrix4f, 0.0F, 0.0F, -90.0F).method_22915(r, g, b, alpha);

        // Draw the buffered vertices to the screen.
        class_286.method_43433(bufferBuilder.method_60800());

        // Re-enable depth writes.
        RenderSystem.depthMask(true);

        // Disable blending to prevent affecting subsequent render calls.
        RenderSystem.disableBlend();
    }
}
