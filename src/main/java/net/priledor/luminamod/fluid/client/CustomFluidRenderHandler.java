package net.priledor.luminamod.fluid.client;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.minecraft.class_1058;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3610;

import org.jetbrains.annotations.Nullable;

/**
 * CustomFluidRenderHandler.java - Client-side rendering handler for custom fluids
 * 
 * Provides textures, colors, and fog settings for custom fluid rendering.
 * Works with Fabric's FluidRenderHandler API to apply custom appearances.
 * 
 * Usage:
 * <pre>{@code
 * FluidRenderHandlerRegistry.INSTANCE.register(
 *     MY_FLUID_STILL,
 *     MY_FLUID_FLOW,
 *     new CustomFluidRenderHandler(
 *         new Identifier("modid", "block/custom_fluid_still"),
 *         new Identifier("modid", "block/custom_fluid_flow"),
 *         0xFF88CCFF
 *     )
 * );
 * }</pre>
 */
public class CustomFluidRenderHandler implements FluidRenderHandler {
    private final class_2960 stillTexture;
    private final class_2960 flowingTexture;
    private final int fogColor;
    private final float fogStart;
    private final float fogEnd;
    /**
     * Null until setSprites is called, and getFluidSprites returns it as is, so sprites must be
     * set before the fluid is drawn.
     */
    private class_1058[] sprites;

    /**
     * Creates a custom fluid render handler with specified textures and fog color.
     * 
     * @param stillTexture Texture identifier for still (stationary) fluid surface
     * @param flowingTexture Texture identifier for flowing fluid surface
     * @param fogColor ARGB color for underwater fog effect
     */
    public CustomFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int fogColor) {
        // Passing -1 for both distances makes hasCustomFogDensity false, so a handler built this
        // way carries only a fog colour.
        this(stillTexture, flowingTexture, fogColor, -1.0f, -1.0f);
    }

    /**
     * Creates a custom fluid render handler with full customization including fog distance.
     * 
     * @param stillTexture Texture identifier for still (stationary) fluid surface
     * @param flowingTexture Texture identifier for flowing fluid surface
     * @param fogColor ARGB color for underwater fog effect
     * @param fogStart Fog start distance (negative values disable custom fog)
     * @param fogEnd Fog end distance (negative values disable custom fog)
     */
    public CustomFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int fogColor, float fogStart, float fogEnd) {
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.fogColor = fogColor;
        this.fogStart = fogStart;
        this.fogEnd = fogEnd;
    }

    @Override
    public class_1058[] getFluidSprites(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state) {
        // The array holds the still sprite first, then the flowing one, as built in setSprites.
        return this.sprites;
    }

    @Override
    public int getFluidColor(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state) {
        // Opaque white, so the sprites are drawn in their own colours without a tint.
        return 0xFFFFFFFF;
    }

    public int getFogColor() {
        return this.fogColor;
    }

    public float getFogStart() {
        return this.fogStart;
    }

    public float getFogEnd() {
        return this.fogEnd;
    }

    /**
     * Both distances must be non-negative. One negative value turns custom fog off even if the
     * other is set.
     */
    public boolean hasCustomFogDensity() {
        return this.fogStart >= 0.0F && this.fogEnd >= 0.0F;
    }

    /**
     * Sets the block sprites for still and flowing fluid textures.
     * 
     * @param still Sprite for still fluid surface
     * @param flowing Sprite for flowing fluid surface
     */
    public void setSprites(class_1058 still, class_1058 flowing) {
        // Replaces any earlier pair. The sprites are stored as given, including null.
        this.sprites = new class_1058[]{still, flowing};
    }

    /**
     * @return The still fluid texture identifier
     */
    public class_2960 getStillTexture() {
        return this.stillTexture;
    }

    /**
     * @return The flowing fluid texture identifier
     */
    public class_2960 getFlowingTexture() {
        return this.flowingTexture;
    }
}
