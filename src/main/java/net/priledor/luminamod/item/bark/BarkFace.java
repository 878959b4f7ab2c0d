package net.priledor.luminamod.item.bark;

/**
 * Which part of a log-like block is peeled.
 *
 * <p>{@code quarters} is that part's share of a whole block's bark, out of four, rounded down
 * when scaled.
 */
public enum BarkFace {
    WHOLE(4),
    STANDING(3),
    LYING(2);

    private final int quarters;

    BarkFace(int quarters) {
        this.quarters = quarters;
    }

    /** The bark a block with {@code wholeBlockCount} bark is worth on this face. */
    public int scale(int wholeBlockCount) {
        // Multiplying before dividing leaves the rounding to the end: a log's 4 on the standing
        // face gives 4*3/4 = 3, a wood block's 8 gives 6.
        return wholeBlockCount * this.quarters / WHOLE.quarters;
    }
}
