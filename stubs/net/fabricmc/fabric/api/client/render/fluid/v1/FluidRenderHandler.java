package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1058;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4588;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's FluidRenderHandler: the sprites and tint of a fluid, and how it is drawn. */
public interface FluidRenderHandler {
	class_1058[] getFluidSprites(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state);

	default int getFluidColor(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state) {
		return -1;
	}

	/** Draws the fluid's top surface, flat at its height, tinted with getFluidColor (section-relative, as chunk meshes are). */
	default void renderFluid(class_2338 pos, class_1920 world, class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState) {
		int color = getFluidColor(world, pos, fluidState);
		float x = pos.method_10263() & 15, y = (pos.method_10264() & 15) + fluidState.method_20785(), z = pos.method_10260() & 15;
		float[][] corners = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
		for (float[] c : corners) {
			vertexConsumer.method_22912(x + c[0], y, z + c[1]).method_39415(color).method_22913(c[0], c[1]).method_22914(0, 1, 0);
		}
	}
}
