package net.fabricmc.fabric.api.renderer.v1.material;

/** Stand-in for Fabric API's RenderMaterial. */
public interface RenderMaterial {
	BlendMode blendMode();
}
