package net.priledor.luminamod.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4184;
import net.minecraft.class_758;
import net.priledor.luminamod.fluid.ModFluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injecting at the tail lets these settings override the fog the method has just set, while any
 * unmatched fluid keeps it unchanged.
 */
@Mixin(class_758.class)
public class CustomFluidFogMixin {

    /**
     * Injects into the end of the applyFog method, which is responsible for setting
     * the fog's color and distance during rendering.
     */
    @Inject(method = "method_3211", at = @At("TAIL"))
    private static void applyCustomFluidFog(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta, CallbackInfo ci) {

        // Check if the camera is attached to a living entity (e.g., a player).
        class_1297 entity = camera.method_19331();
        // Only a camera focused on a living entity gets custom fog; any other focus keeps the fog
        // already applied.
        if (!(entity instanceof class_1309)) {
            return;
        }

        // Get the block position where the camera is located.
        class_2338 blockPos = class_2338.method_49637(camera.method_19326().field_1352, camera.method_19326().field_1351, camera.method_19326().field_1350);

        // Get the fluid state at that position.
        class_3610 fluidState = entity.method_37908().method_8316(blockPos);

        // Return early if the fluid is not a water-type fluid.
        if (!fluidState.method_15767(class_3486.field_15517)) {
            // Each mod fluid must carry the water tag to reach the checks below; fluids outside it
            // keep the existing fog.
            return;
        }

        // Get the specific fluid type at the camera's position.
        class_3611 fluid = fluidState.method_15772();

        // Check which custom fluid the camera is in and set the corresponding fog color.
        if (fluid == ModFluids.GAIA_WATER_STILL || fluid == ModFluids.GAIA_WATER_FLOW) {
            // Colour parts run from 0 to 1, and fog thickens from 12 to 22 units from the camera,
            // the same range in every branch.
            RenderSystem.setShaderFogColor(0.2f, 0.71f, 0.0f);
            RenderSystem.setShaderFogStart(12f);
            RenderSystem.setShaderFogEnd(22f);

        } else if (fluid == ModFluids.AURIUM_WATER_STILL || fluid == ModFluids.AURIUM_WATER_FLOW) {
            RenderSystem.setShaderFogColor(0.82f, 0.76f, 0.0f);
            RenderSystem.setShaderFogStart(12f);
            RenderSystem.setShaderFogEnd(22f);

        } else if (fluid == ModFluids.GLACIUM_WATER_STILL || fluid == ModFluids.GLACIUM_WATER_FLOW) {
            RenderSystem.setShaderFogColor(0.35f, 0.95f, 0.95f);
            RenderSystem.setShaderFogStart(12f);
            RenderSystem.setShaderFogEnd(22f);

        } else if (fluid == ModFluids.NOCTIS_WATER_STILL || fluid == ModFluids.NOCTIS_WATER_FLOW) {
            RenderSystem.setShaderFogColor(0.26f, 0.30f, 0.49f);
            RenderSystem.setShaderFogStart(12f);
            RenderSystem.setShaderFogEnd(22f);

        } else if (fluid == ModFluids.SOLSTRAL_WATER_STILL || fluid == ModFluids.SOLSTRAL_WATER_FLOW) {
            RenderSystem.setShaderFogColor(0.73f, 0.16f, 0.15f);
            RenderSystem.setShaderFogStart(12f);
            RenderSystem.setShaderFogEnd(22f);

        } else if (fluid == ModFluids.ZEPHYRIUM_WATER_STILL || fluid == ModFluids.ZEPHYRIUM_WATER_FLOW) {
            // Both the still and flowing variant are listed, so dropping one would leave that
            // variant with normal fog.
            RenderSystem.setShaderFogColor(0.4f, 0.7f, 0.95f);
            RenderSystem.setShaderFogStart(12f);
            // A water-tagged fluid matching no branch, such as plain water, keeps the fog already
            // set.
            RenderSystem.setShaderFogEnd(22f);
        }
    }
}
