package net.priledor.luminamod.body.client.hud;

import net.priledor.luminamod.body.BodyState;

/**
 * The body's zones coloured by their state. Full, solid fills.
 */
public final class ZoneColors {

    public static final int HEALTHY         = 0xFFC2CDD4;   // cool, barely there

    public static final int HURT            = 0xFFD9A03C;   // amber

    /** Close enough to {@code VigourBarRenderer.SPENT_COLOUR} to read as red. */
    public static final int CRITICAL        = 0xFFC4472A;

    public static final int BROKEN          = 0xFF454F57;   // dark slate

    /**
     * The translucent dark backdrop behind the silhouette.
     */
    public static final int SILHOUETTE_BACKDROP = 0x99101418;

    private ZoneColors() {}

    /**
     * This switch has no default, so a new BodyState will not compile until it is given a colour
     * here.
     */
    public static int of(BodyState state) {
        return switch (state) {
            case HEALTHY  -> HEALTHY;
            case HURT     -> HURT;
            case CRITICAL -> CRITICAL;
            case BROKEN   -> BROKEN;
        };
    }
}
