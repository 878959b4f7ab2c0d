/*
 * No call here reaches OpenGL or checks the render thread, unlike Blaze3D's RenderSystem.
 */
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_5944;

/** Stand-in for Blaze3D's RenderSystem: keeps the state the mod sets and records each call as a text line in LOG. */
public final class RenderSystem {
    public static final List<String> LOG = new ArrayList<>();
    private static final float[] fogColor = {0, 0, 0, 1};
    private static float fogStart, fogEnd = 1, lineWidth = 1;
    private static Supplier<class_5944> shader;

    private RenderSystem() {}

    public static void record(String line) { LOG.add(line); }

    public static void enableBlend() { record("enableBlend"); }
    public static void disableBlend() { record("disableBlend"); }
    public static void defaultBlendFunc() { record("defaultBlendFunc"); }
    public static void enableDepthTest() { record("enableDepthTest"); }
    public static void disableDepthTest() { record("disableDepthTest"); }
    public static void depthMask(boolean mask) { record("depthMask " + mask); }
    public static void lineWidth(float width) { lineWidth = width; record("lineWidth " + width); }
    public static float getShaderLineWidth() { return lineWidth; }

    public static void setShader(Supplier<class_5944> program) { shader = program; record("setShader"); }
    /**
     * Here the supplier runs on every getShader call; Blaze3D calls it once, when the shader is
     * set.
     */
    public static class_5944 getShader() { return shader == null ? null : shader.get(); }

    public static void setShaderFogColor(float r, float g, float b) { setShaderFogColor(r, g, b, 1); }
    public static void setShaderFogColor(float r, float g, float b, float a) {
        fogColor[0] = r; fogColor[1] = g; fogColor[2] = b; fogColor[3] = a;
        record("fogColor " + r + "," + g + "," + b + "," + a);
    }
    public static float[] getShaderFogColor() { return fogColor; }
    public static void setShaderFogStart(float start) { fogStart = start; record("fogStart " + start); }
    public static float getShaderFogStart() { return fogStart; }
    public static void setShaderFogEnd(float end) { fogEnd = end; record("fogEnd " + end); }
    public static float getShaderFogEnd() { return fogEnd; }
}
