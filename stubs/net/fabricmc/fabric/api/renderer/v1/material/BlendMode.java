package net.fabricmc.fabric.api.renderer.v1.material;

import net.minecraft.class_1921;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's BlendMode: which block render layer a quad is drawn on. */
public enum BlendMode {
	DEFAULT(null),
	SOLID(class_1921.method_23577()),
	CUTOUT_MIPPED(class_1921.method_23579()),
	CUTOUT(class_1921.method_23581()),
	TRANSLUCENT(class_1921.method_23583());

	@Nullable
	public final class_1921 blockRenderLayer;

	BlendMode(@Nullable class_1921 blockRenderLayer) {
		this.blockRenderLayer = blockRenderLayer;
	}

	public static BlendMode fromRenderLayer(@Nullable class_1921 renderLayer) {
		for (BlendMode mode : values()) {
			if (mode != DEFAULT && mode.blockRenderLayer == renderLayer) return mode;
		}
		return DEFAULT;
	}
}
