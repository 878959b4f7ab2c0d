package net.priledor.luminamod.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_758;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.client.BodyStatsClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A struck head shortens sight: once the HEAD zone's health fraction drops below 0.95,
 * the fog closes in toward the player, down to a quarter of the view distance at zero.
 */
@Mixin(class_758.class)
public abstract class HeadShortensSightMixin {

    /**
     * This runs at the tail, so the fog values read back are the ones vanilla has just set.
     */
    @Inject(method = "method_3211", at = @At("TAIL"))
    private static void luminamod$closeInWhenConcussed(class_4184 camera, class_758.class_4596 type,
                                                       float viewDistance, boolean thick, float tickDelta,
                                                       CallbackInfo ci) {
        BodyStats stats = BodyStatsClient.get();
        if (stats == null || stats.isDowned()) {
            return;
        }
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null
                || client.field_1724.method_7337()
                || client.field_1724.method_7325()) {
            // Creative and spectator players are left alone
            return;
        }
        float fraction = stats.fraction(BodyZone.HEAD);
        if (fraction >= BodyConfig.VISION_CLEAR_ABOVE) {
            return;
        }
        // t runs from 0 to 1 as fraction falls from 0.95 to 0, and kept falls from 1 to 0.25. For
        // example, fraction 0.475 gives t = 0.5 and kept 0.625.
        float t = (BodyConfig.VISION_CLEAR_ABOVE - fraction) / BodyConfig.VISION_CLEAR_ABOVE;
        float kept = 1.0f - BodyConfig.VISION_SIGHT_LOST * t;

        // Never extend a fog that is already tighter
        float end = Math.min(RenderSystem.getShaderFogEnd(), viewDistance * kept);
        RenderSystem.setShaderFogEnd(end);
        // Start is capped at a quarter of the new end so it stays before the end. A start that is
        // already nearer is kept.
        RenderSystem.setShaderFogStart(Math.min(RenderSystem.getShaderFogStart(), end * 0.25f));
    }
}
