package net.priledor.luminamod.body.client.downed;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * A ten-sided die, a pentagonal trapezohedron: two points and two pentagonal
 * rings, the second ring turned 36 degrees against the first. Ten four-cornered
 * faces, each drawn flat-shaded and, when turned towards the viewer, labelled.
 */
public final class Die10 {

    public static final int FACE_COUNT = 10;

    private static final float COS36 = 0.809017f;

    /** Height of the two rings above and below the middle. */
    private static final float RING_Y = 0.1056f;

    /** Height of the two points. */
    private static final float POINT_Y = 1.0002576f;

    /** Radius of the two rings. */
    private static final float RING_RADIUS = 0.86f;

    /** Corner positions: the two points, then the lower ring, then the upper ring. */
    private static final Vector3f[] CORNERS = buildCorners();

    /** Ten faces, as four indices into {@link #CORNERS}. */
    private static final int[][] FACES = buildFaces();

    /** Unit outward normal of each face. */
    private static final Vector3f[] NORMALS = buildNormals();

    /** Average of each face's four corners, where its number is drawn. */
    private static final Vector3f[] CENTRES = buildCentres();

    /** Which value lies on each face, by index into {@link #FACES}. */
    private static final int[] FACE_VALUES = {0, 7, 4, 1, 8, 5, 2, 9, 6, 3};

    /** A fixed light the faces are shaded against. */
    private static final Vector3f LIGHT = new Vector3f(-0.35f, -0.45f, 0.82f).normalize();
    /**
     * Light ranges from 0.62 to 1, so a face turned from the light keeps 62% of its colour:
     * channel 244 becomes 151.
     */
    private static final float SHADE_FLOOR = 0.62f;

    /** A face's number is drawn once its normal points at least this much towards the viewer. */
    private static final float READABLE = 0.55f;
    /**
     * Screen-space +z; faces whose turned normal has positive z face the viewer.
     */
    private static final Vector3f TOWARDS_VIEWER = new Vector3f(0.0f, 0.0f, 1.0f);

    private Die10() {
    }

    /**
     * Draws the die at {@code (centreX, centreY)}, {@code size} pixels point
     * to point, turned by {@code rotation}. Back faces are not drawn.
     *
     * @param faceColour the die's body colour, shaded per face
     * @param faceNumbers the label of each face, indexed by face; a null array
     *                   or entry, or a face beyond its length, draws no label
     * @param labelColour the colour of the labels
     */
    public static void render(class_332 graphics, class_327 font, float centreX, float centreY, float size,
                              Quaternionf rotation, int faceColour, String[] faceNumbers, int labelColour) {
        // Corner coordinates lie within about one unit of the centre, so half the size scales them
        // to pixels.
        float radius = size / 2.0f;
        Matrix4f matrix = graphics.method_51448().method_23760().method_23761();
        class_4588 consumer = graphics.method_51450().getBuffer(class_1921.method_51784());

        Vector3f[] turned = new Vector3f[FACE_COUNT];
        float[] xs = new float[4];
        float[] ys = new float[4];
        for (int face = 0; face < FACE_COUNT; face++) {
            Vector3f normal = rotation.transform(new Vector3f(NORMALS[face]));
            turned[face] = normal;
            // Back faces are culled by normal alone. The solid is convex and projected without
            // perspective, so the front faces never overlap and need no depth sorting.
            if (normal.z <= 0.0f) {
                continue;
            }
            for (int corner = 0; corner < 4; corner++) {
                Vector3f turnedCorner = rotation.transform(new Vector3f(CORNERS[FACES[face][corner]]));
                xs[corner] = centreX + turnedCorner.x * radius;
                ys[corner] = centreY + turnedCorner.y * radius;
            }
            ScreenQuad.draw(consumer, matrix, xs, ys, shade(faceColour, normal));
        }
        // Labels come in a second pass, after every face, so no face is drawn over a label.
        graphics.method_51452();

        for (int face = 0; face < FACE_COUNT; face++) {
            // Stricter than the culling test, so faces seen edge-on are drawn but left unlabelled.
            if (turned[face].z > READABLE) {
                drawLabel(graphics, font, face, rotation, turned[face].z,
                        centreX, centreY, radius, size, faceNumbers, labelColour);
            }
        }
    }

    private static void drawLabel(class_332 graphics, class_327 font, int face, Quaternionf rotation,
                                  float facing, float centreX, float centreY, float radius,
                                  float size, String[] faceNumbers, int labelColour) {
        if (faceNumbers == null || face >= faceNumbers.length || faceNumbers[face] == null) {
            return;
        }
        Vector3f turned = rotation.transform(new Vector3f(CENTRES[face]));
        float x = centreX + turned.x * radius;
        float y = centreY + turned.y * radius;
        // Smaller the further the face is turned away from the viewer.
        float scale = (size / 26.0f) * (0.55f + 0.45f * facing);
        class_4587 pose = graphics.method_51448();
        pose.method_22903();
        pose.method_46416(x, y, 0.0f);
        pose.method_22905(scale, scale, 1.0f);
        graphics.method_27534(font, class_2561.method_43470(faceNumbers[face]),
                0, -(font.field_2000 - 1) / 2, labelColour);
        pose.method_22909();
    }

    private static int shade(int colour, Vector3f normal) {
        float light = SHADE_FLOOR + (1.0f - SHADE_FLOOR) * Math.max(0.0f, normal.dot(LIGHT));
        int r = (int) (((colour >> 16) & 0xFF) * light);
        int g = (int) (((colour >> 8) & 0xFF) * light);
        int b = (int) ((colour & 0xFF) * light);
        // Alpha is kept unchanged; only the colour channels are darkened.
        return (colour & 0xFF000000) | (r << 16) | (g << 8) | b;
    }

    /** The value lying on {@code face}. */
    public static int valueOf(int face) {
        // Not bounds-checked: face must be 0 to 9. FACE_VALUES holds each value 0 to 9 exactly
        // once, so every digit has exactly one face.
        return FACE_VALUES[face];
    }

    /** The face carrying {@code value}, or {@code -1}. */
    public static int faceShowing(int value) {
        for (int face = 0; face < FACE_COUNT; face++) {
            if (FACE_VALUES[face] == value) {
                return face;
            }
        }
        return -1;
    }

    /**
     * The rotation that turns the face carrying {@code value} square-on to the
     * viewer, or no rotation for a value no face carries.
     */
    public static Quaternionf restingOn(int value) {
        int face = faceShowing(value);
        // A value outside 0 to 9 gives the identity rotation rather than failing.
        if (face < 0) {
            return new Quaternionf();
        }
        // The shortest turn leaves the die's roll about the viewing axis unchosen, which does not
        // matter because labels are always drawn upright.
        return new Quaternionf().rotationTo(NORMALS[face], TOWARDS_VIEWER);
    }

    private static Vector3f[] buildCorners() {
        // Index 0 is the lower point and 1 the upper point. Indices 2 to 6 are the lower ring and
        // 7 to 11 the upper ring, offset by 36 degrees.
        Vector3f[] corners = new Vector3f[12];
        corners[0] = new Vector3f(0.0f, -POINT_Y, 0.0f);
        corners[1] = new Vector3f(0.0f, POINT_Y, 0.0f);
        for (int ring = 0; ring < 5; ring++) {
            double ringA = Math.toRadians(72.0 * ring);
            double ringB = Math.toRadians(72.0 * ring + 36.0);
            corners[2 + ring] = new Vector3f(
                (float) (RING_RADIUS * Math.cos(ringA)), -RING_Y,
                (float) (RING_RADIUS * Math.sin(ringA)));
            corners[7 + ring] = new Vector3f(
                (float) (RING_RADIUS * Math.cos(ringB)), RING_Y,
                (float) (RING_RADIUS * Math.sin(ringB)));
        }
        return corners;
    }

    private static int[][] buildFaces() {
        int[][] faces = new int[FACE_COUNT][];
        for (int side = 0; side < 5; side++) {
            int next = (side + 1) % 5;
            // Even faces meet the lower point and odd faces the upper point. For side 4, next
            // wraps to 0, giving {0, 6, 11, 2} and {1, 11, 2, 7}.
            faces[side * 2] = new int[] {0, 2 + side, 7 + side, 2 + next};
            faces[side * 2 + 1] = new int[] {1, 7 + side, 2 + next, 7 + next};
        }
        return faces;
    }

    private static Vector3f[] buildCentres() {
        Vector3f[] centres = new Vector3f[FACE_COUNT];
        for (int face = 0; face < FACE_COUNT; face++) {
            Vector3f centre = new Vector3f();
            for (int corner : FACES[face]) {
                centre.add(CORNERS[corner]);
            }
            // The average of the four corners, where the label is placed.
            centres[face] = centre.mul(0.25f);
        }
        return centres;
    }

    /**
     * Static fields initialise in declaration order, so CORNERS and FACES must be declared above
     * this. CENTRES is still null when this runs, which is why the corners are summed again; only
     * the sign of that sum is used.
     */
    private static Vector3f[] buildNormals() {
        Vector3f[] normals = new Vector3f[FACE_COUNT];
        for (int face = 0; face < FACE_COUNT; face++) {
            Vector3f cornerA = CORNERS[FACES[face][0]];
            Vector3f cornerB = CORNERS[FACES[face][1]];
            Vector3f cornerC = CORNERS[FACES[face][2]];
            // Corner order gives no consistent winding, so the sign is corrected below.
            Vector3f normal = new Vector3f(cornerB).sub(cornerA).cross(new Vector3f(cornerC).sub(cornerA)).normalize();
            // The solid is convex, so the normal is outward exactly when it
            // agrees with the face's own position from the centre.
            Vector3f centre = new Vector3f();
            for (int corner : FACES[face]) {
                centre.add(CORNERS[corner]);
            }
            if (normal.dot(centre) < 0.0f) {
                normal.negate();
            }
            normals[face] = normal;
        }
        return normals;
    }
}
