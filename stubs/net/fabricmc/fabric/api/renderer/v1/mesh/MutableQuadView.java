package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's MutableQuadView: a quad whose vertices and properties can be changed. */
public interface MutableQuadView extends QuadView {
	MutableQuadView pos(int vertexIndex, float x, float y, float z);

	MutableQuadView uv(int vertexIndex, float u, float v);

	MutableQuadView colorIndex(int colorIndex);

	MutableQuadView material(RenderMaterial material);

	MutableQuadView cullFace(@Nullable class_2350 face);

	MutableQuadView nominalFace(@Nullable class_2350 face);
}
