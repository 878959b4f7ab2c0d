package net.fabricmc.fabric.api.renderer.v1.material;

/** Stand-in for Fabric API's MaterialFinder: builds a RenderMaterial from the properties set on it. */
public interface MaterialFinder {
	MaterialFinder blendMode(BlendMode blendMode);

	MaterialFinder copyFrom(RenderMaterial material);

	MaterialFinder clear();

	RenderMaterial find();
}
