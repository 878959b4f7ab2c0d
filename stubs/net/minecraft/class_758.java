package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/** Stand-in for Minecraft's BackgroundRenderer: sets the fog range for the view distance. */
public class class_758 {
    public static void method_3211(class_4184 camera, class_758.class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) { // applyFog
        if (fogType == class_4596.field_20945) {
            RenderSystem.setShaderFogStart(0.0F);
            RenderSystem.setShaderFogEnd(viewDistance);
        } else {
            float band = Math.min(Math.max(viewDistance / 10.0F, 4.0F), 64.0F);
            RenderSystem.setShaderFogStart(thickFog ? viewDistance * 0.05F : viewDistance - band);
            RenderSystem.setShaderFogEnd(thickFog ? Math.min(viewDistance, 192.0F) * 0.5F : viewDistance);
        }
    }

    /** Stand-in for Minecraft's BackgroundRenderer.FogType. */
    public enum class_4596 {
        field_20945, // FOG_SKY
        field_20946; // FOG_TERRAIN
    }
}
