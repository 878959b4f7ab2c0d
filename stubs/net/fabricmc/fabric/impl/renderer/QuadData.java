/*
 * Holds one quad's four positions and uvs with its color index, material and faces; unlike
 * Fabric's quad, it keeps no vertex colors, lightmaps, normals or tag.
 */
package net.fabricmc.fabric.impl.renderer;

import java.util.Locale;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.minecraft.class_2350;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/** Stand-in for Fabric API's quad storage: four vertices (position, uv) and the quad's properties. */
public final class QuadData implements MutableQuadView {
	private final float[] pos = new float[12];
	private final float[] uv = new float[8];
	private int colorIndex = -1;
	private RenderMaterial material = RecordingRenderer.Material.STANDARD;
	@Nullable
	private class_2350 cullFace, nominalFace;

	@Override public float x(int v) { return pos[v * 3]; }
	@Override public float y(int v) { return pos[v * 3 + 1]; }
	@Override public float z(int v) { return pos[v * 3 + 2]; }
	@Override public float posByIndex(int v, int coordinate) { return pos[v * 3 + coordinate]; }
	@Override public float u(int v) { return uv[v * 2]; }
	@Override public float v(int v) { return uv[v * 2 + 1]; }
	@Override public int colorIndex() { return colorIndex; }
	@Override public RenderMaterial material() { return material; }
	@Override @Nullable public class_2350 nominalFace() { return nominalFace; }

	@Override
	public Vector3f copyPos(int v, @Nullable Vector3f target) {
		return (target == null ? new Vector3f() : target).set(x(v), y(v), z(v));
	}

	@Override
	public QuadData pos(int v, float x, float y, float z) {
		pos[v * 3] = x;
		pos[v * 3 + 1] = y;
		pos[v * 3 + 2] = z;
		return this;
	}

	@Override
	public QuadData uv(int v, float u, float vv) {
		uv[v * 2] = u;
		uv[v * 2 + 1] = vv;
		return this;
	}

	@Override public QuadData colorIndex(int colorIndex) { this.colorIndex = colorIndex; return this; }
	@Override public QuadData material(RenderMaterial material) { this.material = material == null ? RecordingRenderer.Material.STANDARD : material; return this; }
	@Override public QuadData cullFace(@Nullable class_2350 face) { this.cullFace = face; this.nominalFace = face; return this; }
	@Override public QuadData nominalFace(@Nullable class_2350 face) { this.nominalFace = face; return this; }

	/** One line describing the quad, for a recording. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("quad");
		for (int v = 0; v < 4; v++) s.append(String.format(Locale.ROOT, " (%.3f %.3f %.3f)", x(v), y(v), z(v)));
		return s.append(" color=").append(colorIndex).append(" blend=").append(material.blendMode())
				.append(" cull=").append(cullFace).append(" face=").append(nominalFace).toString();
	}
}
