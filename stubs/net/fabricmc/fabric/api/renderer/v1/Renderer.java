package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;

/** Stand-in for Fabric API's Renderer. */
public interface Renderer {
	MaterialFinder materialFinder();
}
