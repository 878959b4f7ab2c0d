package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/** Stand-in for Minecraft's BufferRenderer. */
public class class_286 {
    /**
     * Only records the call name; the game draws the buffer.
     */
    public static void method_43433(class_9801 buffer) { RenderSystem.record("drawWithGlobalProgram"); } // drawWithGlobalProgram
}
