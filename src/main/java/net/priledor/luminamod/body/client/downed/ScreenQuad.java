package net.priledor.luminamod.body.client.downed;

import net.minecraft.class_4588;

import org.joml.Matrix4f;

/**
 * Draws a quad into GUI space with a winding that survives the render type's backface cull.
 *
 * <p>The corner order is decided from the corners themselves, so a caller's ring can be given
 * in either direction and still draw.
 */
public final class ScreenQuad {

    private ScreenQuad() {
    }

    /**
     * Emits one coloured quad, with whichever corner order is front-facing.
     *
     * <p>The coordinates and colours are swapped together, in one ring, so every colour stays on
     * its corner whichever order is emitted.
     *
     * @param buffer The buffer, with the GUI z applied.
     * @param matrix The GUI pose matrix.
     * @param x The corner x positions, in GUI coordinates, in ring order.
     * @param y The corner y positions, in GUI coordinates, in ring order.
     * @param colour The quad's colour, in ARGB.
     */
    public static void draw(class_4588 buffer, Matrix4f matrix, float[] x, float[] y, int colour) {
        draw(buffer, matrix, x, y, colour, colour, colour, colour);
    }

    /**
     * Emits one coloured quad, with whichever corner order is front-facing.
     *
     * @param buffer The buffer, with the GUI z applied.
     * @param matrix The GUI pose matrix.
     * @param x The corner x positions, in GUI coordinates, in ring order.
     * @param y The corner y positions, in GUI coordinates, in ring order.
     * @param colour0 The first corner's colour, in ARGB.
     * @param colour1 The second corner's colour, in ARGB.
     * @param colour2 The third corner's colour, in ARGB.
     * @param colour3 The fourth corner's colour, in ARGB.
     */
    public static void draw(
        class_4588 buffer,
        Matrix4f matrix,
        float[] x,
        float[] y,
        int colour0,
        int colour1,
        int colour2,
        int colour3
    ) {

        // The colours sit in an array indexed like x and y, so the reversed loop carries each
        // colour with its own corner. Only the first four entries of x and y are read.
        int[] colour = {colour0, colour1, colour2, colour3};

        // Only the sign of the area is used. A ring with zero area, such as collapsed corners,
        // goes out in the given order.
        if (signedArea(x, y) <= 0.0F) {
            for (int i = 0; i < 4; i++) {
                buffer.method_22918(matrix, x[i], y[i], 0.0F).method_39415(colour[i]);
            }
        } else {
            for (int i = 3; i >= 0; i--) {
                buffer.method_22918(matrix, x[i], y[i], 0.0F).method_39415(colour[i]);
            }
        }
    }

    /**
     * The ring's signed area as it lands on the screen.
     *
     * <p>A positive area is the winding that gets emitted reversed.
     *
     * @param x The corner x positions.
     * @param y The corner y positions.
     * @return The signed area, in GUI coordinates.
     */
    private static float signedArea(float[] x, float[] y) {
        float area = 0.0F;

        // This is the shoelace sum, which is twice the area. For (0,0), (1,0), (1,1), (0,1) it
        // gives +2, so that order is emitted reversed.
        for (int i = 0; i < 4; i++) {
            int next = (i + 1) % 4;
            area += x[i] * y[next] - x[next] * y[i];
        }

        return area;
    }
}
