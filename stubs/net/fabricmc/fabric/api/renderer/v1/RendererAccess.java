package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.impl.renderer.RecordingRenderer;

/** Stand-in for Fabric API's RendererAccess: holds the active renderer, the recording one. */
public interface RendererAccess {
	RendererAccess INSTANCE = new RendererAccess() {
		private final Renderer renderer = new RecordingRenderer();

		@Override
		public Renderer getRenderer() {
			return renderer;
		}
	};

	Renderer getRenderer();
}
