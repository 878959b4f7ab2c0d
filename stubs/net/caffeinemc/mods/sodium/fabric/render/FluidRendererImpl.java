package net.caffeinemc.mods.sodium.fabric.render;

import net.caffeinemc.mods.sodium.client.render.chunk.compile.ChunkBuildBuffers;
import net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.DefaultFluidRenderer;
import net.caffeinemc.mods.sodium.client.render.chunk.translucent_sorting.TranslucentGeometryCollector;
import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3610;

/** Stand-in for Sodium's FluidRendererImpl: records the fluid surface height drawn at each position. */
public class FluidRendererImpl {
    private final DefaultFluidRenderer defaultRenderer = new DefaultFluidRenderer();

    public void render(LevelSlice level, class_2680 blockState, class_3610 fluidState, class_2338 blockPos, class_2338 offset,
            TranslucentGeometryCollector collector, ChunkBuildBuffers buffers) {
        // This stub records only the upward height as a text line and ignores blockState, offset
        // and collector, while Sodium's renderer emits fluid quads.
        float height = defaultRenderer.heightAt(level, fluidState.method_15772(), blockPos, class_2350.field_11036);
        buffers.lines.add("fluid " + fluidState.method_15772() + " at " + blockPos.method_10263() + "," + blockPos.method_10264() + ","
                + blockPos.method_10260() + " height " + height);
    }
}
