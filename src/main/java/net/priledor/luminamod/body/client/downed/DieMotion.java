package net.priledor.luminamod.body.client.downed;

import net.minecraft.class_3532;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * One die sliding and tumbling on the screen, pushed along by its velocity and
 * bouncing off the screen's edges. Once it has slowed down enough it is turned
 * onto the face it was told to rest on.
 */
public final class DieMotion {

    /** Fraction of the distance to the cursor closed per tick while held. */
    private static final float FOLLOW = 0.35f;

    /** Degrees turned per tick while being held. */
    private static final float SPIN_IN_HAND = 26.0f;

    /** Per-tick drag on speed and spin. */
    private static final float DRAG = 0.94f;

    /** Fraction of speed kept when bouncing off an edge. */
    private static final float BOUNCE = 0.55f;

    /** Below this combined speed and spin the die is turned onto its face. */
    private static final float RESTING_SPEED = 0.35f;

    /** How firmly a slow die is turned to its face each tick. */
    private static final float SETTLE = 0.22f;

    /** Quaternion dot product above which a die counts as resting on its face. */
    private static final float LANDED = 0.999f;

    /**
     * previousX, previousY and previousRotation hold the last tick's state, which the accessors
     * blend towards the current state for smooth frames.
     */
    private float x;
    private float y;
    private float previousX;
    private float previousY;
    private float velocityX;
    private float velocityY;
    private final Quaternionf rotation = new Quaternionf();
    private final Quaternionf previousRotation = new Quaternionf();
    /** The axis the die tumbles around. */
    private final Vector3f spinAxis = new Vector3f(0.4f, 1.0f, 0.25f).normalize();

    private float spin;
    private Quaternionf target;
    private boolean thrown;
    private boolean settled;

    /** Puts the die at a position, standing still, with no face to rest on. */
    public void placeAt(float px, float py) {
        previousX = px;
        x = px;
        previousY = py;
        y = py;
        velocityX = 0.0f;
        velocityY = 0.0f;
        spin = 0.0f;
        target = null;
        thrown = false;
        settled = false;
    }

    /** Held: follow the cursor and spin in the hand. */
    public void followCursor(float cursorX, float cursorY, float offsetX) {
        // Recorded first so frames blend from where the die was a tick ago.
        remember();
        float wantedX = cursorX + offsetX - x;
        float wantedY = cursorY - y;
        x += wantedX * FOLLOW;
        y += wantedY * FOLLOW;
        // The last step in the hand is kept as velocity, so throwIt carries the hand's motion into
        // the throw.
        velocityX = wantedX * FOLLOW;
        velocityY = wantedY * FOLLOW;
        rotation.rotateAxis((float) Math.toRadians(SPIN_IN_HAND), spinAxis);
        target = null;
        thrown = false;
        settled = false;
    }

    /** Let go: the speed it was moved with, doubled, plus the given push becomes the throw. */
    public void throwIt(float extraX, float extraY, float tumble) {
        // A hand moving 3 pixels per tick to the right with a push of 4.5 gives 10.5.
        velocityX = velocityX * 2.0f + extraX;
        velocityY = velocityY * 2.0f + extraY;
        spin = tumble;
        thrown = true;
        settled = false;
    }

    /** The rotation this die turns to once it has slowed down. */
    public void restOn(Quaternionf resting) {
        target = new Quaternionf(resting);
    }

    /** One tick of travel inside a screen of the given size. */
    public void tick(int width, int height, float margin) {
        remember();
        // An unthrown die stays still, but remember() has already run so it does not blend from an
        // old position.
        if (!thrown) {
            return;
        }
        x += velocityX;
        y += velocityY;
        if (x < margin || x > width - margin) {
            // The die is clamped back inside the margin and its speed reversed and cut: 10 becomes
            // -5.5.
            x = class_3532.method_15363(x, margin, width - margin);
            velocityX = -velocityX * BOUNCE;
        }
        if (y < margin || y > height - margin) {
            y = class_3532.method_15363(y, margin, height - margin);
            velocityY = -velocityY * BOUNCE;
        }
        velocityX *= DRAG;
        velocityY *= DRAG;
        spin *= DRAG;
        rotation.rotateAxis((float) Math.toRadians(spin), spinAxis);

        // Once the throw has been worked off, turn the face in.
        boolean slowEnough = Math.abs(velocityX) + Math.abs(velocityY) + Math.abs(spin) < RESTING_SPEED;
        if (slowEnough && target != null) {
            // Closes 22% of the remaining turn each tick. abs() is used because q and -q are the
            // same rotation.
            rotation.slerp(target, SETTLE);
            settled = Math.abs(rotation.dot(target)) > LANDED;
        }
    }

    /**
     * Stops the die at once and, if it has a face to rest on, puts it straight
     * onto that face.
     */
    public void forceRest() {
        velocityX = 0.0f;
        velocityY = 0.0f;
        spin = 0.0f;
        // Marked thrown and settled, so the next tick neither moves nor re-turns the die.
        thrown = true;
        settled = true;
        if (target != null) {
            // previousRotation is set as well, so the next frame does not sweep from the old pose.
            rotation.set(target);
            previousRotation.set(target);
        }
    }

    private void remember() {
        previousX = x;
        previousY = y;
        previousRotation.set(rotation);
    }

    public float x(float partial) {
        return class_3532.method_16439(partial, previousX, x);
    }

    public float y(float partial) {
        return class_3532.method_16439(partial, previousY, y);
    }

    public Quaternionf rotation(float partial) {
        return new Quaternionf(previousRotation).slerp(rotation, partial);
    }

    /** Whether this die is at rest on its face. */
    public boolean isSettled() {
        return settled;
    }

    /** Whether this die has been let go, and is either flying or resting. */
    public boolean isThrown() {
        return thrown;
    }
}
