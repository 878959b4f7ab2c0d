package net.priledor.luminamod.client;

import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4696;

import org.joml.Vector3f;

/**
 * Emits the model of a block state as one piece of a composite block, moved,
 * clipped or stood up inside the space it takes.
 */
public final class BlockPieces {

    private BlockPieces() {}

    /**
     * Emits the piece's model shifted by {@code offset}, with its tint indices moved
     * into {@code intendedTint}'s band and its material set to the piece's own blend mode.
     *
     * @param offset where the piece sits inside the block it is drawn into.
     */
    public static void emit(RenderContext context, class_2680 piece, class_243 offset, int intendedTint) {
        // Read once here; the transform below runs once for every quad of the model.
        float moveX = (float) offset.field_1352, moveY = (float) offset.field_1351, moveZ = (float) offset.field_1350;
        var blend = blendOf(piece);

        context.pushTransform(quad -> {
            if (moveX != 0 || moveY != 0 || moveZ != 0) {
                for (int vertex = 0; vertex < 4; vertex++) {
                    var at = quad.copyPos(vertex, null);
                    quad.pos(vertex, at.x + moveX, at.y + moveY, at.z + moveZ);
                }
            }
            retint(quad, intendedTint);
            quad.material(materialFor(quad, blend));
            return true;
        });

        // The model's quads pass through the pushed transform. popTransform must follow so the
        // move does not reach later quads of the composite block.
        context.bakedModelConsumer().accept(
                class_310.method_1551().method_1541().method_3351().method_3335(piece), piece);
        context.popTransform();
    }

    /** The blend mode this state draws into, as its mesher would put it. */
    public static BlendMode blendOf(class_2680 state) {
        return BlendMode.fromRenderLayer(class_4696.method_23679(state));
    }

    /** The quad's material with its blend mode replaced by {@code blend}. */
    public static RenderMaterial materialFor(net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView quad,
            BlendMode blend) {
        return MATERIAL_FINDER.get().clear()
                .copyFrom(quad.material()).blendMode(blend).find();
    }

    /** Moves a tinted quad's color index up by {@code tintBand}; untinted quads stay untinted. */
    public static void retint(MutableQuadView quad, int tintBand) {
        int colorIndex = quad.colorIndex();
        // -1 marks an untinted quad and stays -1. A band of 0 leaves the index alone. For example,
        // index 0 with band 10 becomes 10.
        if (tintBand != 0 && colorIndex != -1)
            quad.colorIndex(colorIndex + tintBand);
    }

    /** Emits the piece lifted to the bottom of {@code cell} and clipped to it. */
    public static void emitIn(RenderContext context, class_2680 piece, class_238 cell, int intendedTint) {
        // The lift equals the cell's lower bound on axis 1, the same bound used for clipping on
        // that axis below.
        float lift = (float) cell.field_1322;
        var blend = blendOf(piece);
        context.pushTransform(quad -> {
            for (int vertex = 0; vertex < 4; vertex++) {
                var at = quad.copyPos(vertex, null);
                quad.pos(vertex, at.x, at.y + lift, at.z);
            }
            // Returning false from the transform drops the quad. Any axis that rejects it drops
            // it.
            if (!clipToRange(quad, 0, (float) cell.field_1323, (float) cell.field_1320)
                    || !clipToRange(quad, 1, (float) cell.field_1322, (float) cell.field_1325)
                    || !clipToRange(quad, 2, (float) cell.field_1321, (float) cell.field_1324))
                return false;

            // A clipped face no longer lies on the block's boundary, so it must not be culled.
            quad.cullFace(null);
            retint(quad, intendedTint);
            quad.material(materialFor(quad, blend));
            return true;
        });
        context.bakedModelConsumer().accept(
                class_310.method_1551().method_1541().method_3351().method_3335(piece), piece);
        context.popTransform();
    }

    /**
     * A piece stood inside the cell it is drawn into, turned to face the way it leans,
     * then clipped back into the cell.
     */
    public static void emitStanding(RenderContext context, class_2680 piece, class_238 cell,
            class_2350 lean, int intendedTint) {
        // Leaning one way along an axis puts the model's far face on the cell's upper bound; max −
        // 1 shifts a 0..1 model to end at max. The other lean puts its near face on the lower
        // bound. With bounds 0..0.5, the shift is −0.5, so the model spans −0.5..0.5 and the clip
        // keeps 0..0.5.
        float shiftX = lean == class_2350.field_11034 ? (float) cell.field_1320 - 1
                : lean == class_2350.field_11039 ? (float) cell.field_1323 : 0;
        float shiftY = (float) cell.field_1322;
        float shiftZ = lean == class_2350.field_11035 ? (float) cell.field_1324 - 1
                : lean == class_2350.field_11043 ? (float) cell.field_1321 : 0;
        var blend = blendOf(piece);

        context.pushTransform(quad -> {
            for (int vertex = 0; vertex < 4; vertex++) {
                var at = quad.copyPos(vertex, null);
                var turned = turn(at.x, at.y, at.z, lean);
                quad.pos(vertex, turned.x + shiftX, turned.y + shiftY, turned.z + shiftZ);
            }
            // Turned with the vertices so the nominal face keeps matching the quad's new
            // direction.
            var aligned = quad.nominalFace();
            if (aligned != null)
                quad.nominalFace(turn(aligned, lean));

            if (!clipToRange(quad, 0, (float) cell.field_1323, (float) cell.field_1320)
                    || !clipToRange(quad, 1, (float) cell.field_1322, (float) cell.field_1325)
                    || !clipToRange(quad, 2, (float) cell.field_1321, (float) cell.field_1324))
                return false;

            quad.cullFace(null);
            retint(quad, intendedTint);
            quad.material(materialFor(quad, blend));
            return true;
        });
        context.bakedModelConsumer().accept(
                class_310.method_1551().method_1541().method_3351().method_3335(piece), piece);
        context.popTransform();
    }

    /** Turns a position in the unit cube so the model stands facing {@code facing}. */
    private static Vector3f turn(float x, float y, float z, class_2350 facing) {
        // Each output component is x, y, z or one minus one of them, so the unit cube maps onto
        // itself. For example, (0,0,0) becomes (0,1,0) in the first case. Every facing not listed
        // takes the default.
        return switch (facing) {
            case field_11043 -> new Vector3f(x, 1 - z, y);
            case field_11035 -> new Vector3f(x, z, 1 - y);
            case field_11039 -> new Vector3f(y, 1 - x, z);
            default -> new Vector3f(1 - y, x, z);
        };
    }

    /** The direction a face ends up pointing after the same turn. */
    private static class_2350 turn(class_2350 face, class_2350 facing) {
        class_2382 was = face.method_10163();
        var now = switch (facing) {
            // Must stay the same map as the position turn above, with the "1 −" offsets dropped,
            // since a direction has no position.
            case field_11043 -> new Vector3f(was.method_10263(), -was.method_10260(), was.method_10264());
            case field_11035 -> new Vector3f(was.method_10263(), was.method_10260(), -was.method_10264());
            case field_11039 -> new Vector3f(was.method_10264(), -was.method_10263(), was.method_10260());
            default -> new Vector3f(-was.method_10264(), was.method_10263(), was.method_10260());
        };
        // The components are −1, 0 or 1, so exact == is enough to find the matching direction.
        for (var direction : class_2350.values()) {
            var vector = direction.method_10163();
            if (vector.method_10263() == now.x && vector.method_10264() == now.y && vector.method_10260() == now.z)
                return direction;
        }
        return face;
    }

    /**
     * A coordinate within this of a bound counts as lying on it.
     */
    private static final float EPSILON = 1.0e-4f;

    /**
     * One finder per thread, because each use clears and refills it; a shared one could mix
     * settings between quads built on different threads.
     */
    private static final ThreadLocal<MaterialFinder> MATERIAL_FINDER =
            ThreadLocal.withInitial(() -> RendererAccess.INSTANCE.getRenderer().materialFinder());

    /**
     * Squeezes a quad that reaches outside {@code min..max} on one axis back
     * inside, keeping its texture aligned as it goes.
     *
     * <p>A flat quad lying wholly outside the range is slid onto the nearest bound.
     * Returns {@code false} when the quad should be dropped.
     */
    public static boolean clipToRange(MutableQuadView quad, int axis, float min, float max) {
        var coordinate = new float[4];
        float least = Float.MAX_VALUE, most = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            coordinate[i] = quad.posByIndex(i, axis);
            least = Math.min(least, coordinate[i]);
            most = Math.max(most, coordinate[i]);
        }
        if (least >= min - EPSILON && most <= max + EPSILON)
            return true;

        // A quad wholly outside the range is kept only when flat, slid onto the nearer bound. A
        // sloped one is dropped.
        boolean flat = most - least < EPSILON;
        if (most <= min + EPSILON)
            return flat && slideOnto(quad, axis, min);
        if (least >= max - EPSILON)
            return flat && slideOnto(quad, axis, max);

        // The uvs are copied before any vertex moves, so each interpolation uses the original
        // values even after a neighbour has been clamped.
        var u = new float[4];
        var v = new float[4];
        for (int i = 0; i < 4; i++) {
            u[i] = quad.u(i);
            v[i] = quad.v(i);
        }
        for (int i = 0; i < 4; i++) {
            float was = coordinate[i];
            float kept = Math.min(max, Math.max(min, was));
            if (Math.abs(kept - was) < EPSILON)
                continue;

            // Interpolate the uv along the edge to the neighbour that differs on this axis.
            int other = edgePartner(coordinate, i, axis);
            // When neither neighbour differs on this axis, there is no edge to interpolate along,
            // so the quad is dropped.
            if (other < 0)
                return false;

            // Example: a vertex at 1.2, its partner at 0.2 and a bound of 1 give t = (1 − 1.2) /
            // (0.2 − 1.2) = 0.2, so the uv moves a fifth of the way toward the partner.
            float t = (kept - coordinate[i]) / (coordinate[other] - coordinate[i]);
            setCoord(quad, i, axis, kept);
            quad.uv(i, lerp(u[i], u[other], t), lerp(v[i], v[other], t));
        }
        return true;
    }

    /** A flat face slid onto the given plane, whole. */
    private static boolean slideOnto(MutableQuadView quad, int axis, float plane) {
        for (int i = 0; i < 4; i++)
            setCoord(quad, i, axis, plane);
        // The face no longer lies on its old plane, so its cull face is cleared.
        quad.cullFace(null);
        return true;
    }

    /** The neighbouring corner along an edge that differs on the axis: a quad's corners run around it in order. */
    private static int edgePartner(float[] coordinate, int vertex, int axis) {
        // + binds before &, so these are the next and previous corners, wrapping 3 to 0 and 0 to
        // 3.
        for (int neighbour : new int[] {vertex + 1 & 3, vertex + 3 & 3})
            if (Math.abs(coordinate[neighbour] - coordinate[vertex]) > EPSILON)
                return neighbour;
        return -1;
    }

    private static void setCoord(MutableQuadView quad, int vertex, int axis, float value) {
        quad.pos(vertex,
                axis == 0 ? value : quad.x(vertex),
                axis == 1 ? value : quad.y(vertex),
                axis == 2 ? value : quad.z(vertex));
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

}
