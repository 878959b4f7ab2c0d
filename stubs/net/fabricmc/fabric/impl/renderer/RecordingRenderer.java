/*
 * Makes materials that keep only a blend mode; Fabric's also carry emissive, diffuse,
 * ambient-occlusion and glint settings.
 */
package net.fabricmc.fabric.impl.renderer;

import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;

/** Stand-in for Fabric API's default renderer: materials are plain values, drawing is recorded by RecordingRenderContext. */
public final class RecordingRenderer implements Renderer {
	/** A material: only its blend mode is kept. */
	public record Material(BlendMode blendMode) implements RenderMaterial {
		public static final Material STANDARD = new Material(BlendMode.DEFAULT);
	}

	@Override
	public MaterialFinder materialFinder() {
		return new MaterialFinder() {
			private BlendMode blendMode = BlendMode.DEFAULT;

			@Override
			public MaterialFinder blendMode(BlendMode blendMode) {
				this.blendMode = blendMode == null ? BlendMode.DEFAULT : blendMode;
				return this;
			}

			@Override
			public MaterialFinder copyFrom(RenderMaterial material) {
				return blendMode(material.blendMode());
			}

			@Override
			public MaterialFinder clear() {
				return blendMode(BlendMode.DEFAULT);
			}

			@Override
			public RenderMaterial find() {
				return new Material(blendMode);
			}
		};
	}
}
