package net.fabricmc.fabric.api.renderer.v1.mesh;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/** Stand-in for Fabric API's QuadView: read access to one quad's four vertices and properties. */
public interface QuadView {
	float x(int vertexIndex);

	float y(int vertexIndex);

	float z(int vertexIndex);

	float posByIndex(int vertexIndex, int coordinateIndex);

	Vector3f copyPos(int vertexIndex, @Nullable Vector3f target);

	float u(int vertexIndex);

	float v(int vertexIndex);

	int colorIndex();

	RenderMaterial material();

	@Nullable
	class_2350 nominalFace();
}
