/*
 * Holds per-stack shelf-life data, stored as an item data component: the absolute tick when the
 * food spoils, its full life, and the tick it was chilled, or -1. Spoilage and Icebox create it
 * with stamp, then move the deadline with delayedBy, chilledAt and unchilled, each returning a new
 * record. Readers ask remaining, spoiled, fraction or minutesLeft against the world time.
 */
package net.priledor.luminamod.realism.food;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9331;
import net.priledor.luminamod.realism.RealismConfig;

public record Freshness(long spoilsAt, int life, long chilledSince) {
    /**
     * Saved data without chilled_since loads as -1, which reads as not chilled.
     */
    public static final Codec<Freshness> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.LONG.fieldOf("spoils_at").forGetter(Freshness::spoilsAt),
            Codec.INT.fieldOf("life").forGetter(Freshness::life),
            Codec.LONG.optionalFieldOf("chilled_since", -1L).forGetter(Freshness::chilledSince)
    ).apply(instance, Freshness::new));

    public static final class_9139<ByteBuf, Freshness> PACKET_CODEC = class_9139.method_56436(
            class_9135.field_48551, Freshness::spoilsAt,
            class_9135.field_48550, Freshness::life,
            class_9135.field_48551, Freshness::chilledSince,
            Freshness::new
    );

    /**
     * Registered when the class initializes, so Freshness must be loaded before any stack uses
     * TYPE.
     */
    public static final class_9331<Freshness> TYPE = class_2378.method_10230(
            class_7923.field_49658, class_2960.method_60655("luminamod", "freshness"),
            class_9331.<Freshness>method_57873().method_57881(CODEC).method_57882(PACKET_CODEC).method_57880());

    // Loads the class so the static fields get registered
    public static void register() {}

    public static final class_6862<class_1792> SPOILS_FAST = tag("spoils_fast");
    public static final class_6862<class_1792> SPOILS_MEDIUM = tag("spoils_medium");
    public static final class_6862<class_1792> SPOILS_SLOW = tag("spoils_slow");
    public static final class_6862<class_1792> ROTS_TO_FLESH = tag("rots_to_flesh");

    private static class_6862<class_1792> tag(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("luminamod", path));
    }

    // Shelf life in ticks, 0 if the item does not spoil
    public static int lifeOf(class_1799 stack) {
        if (stack.method_31573(SPOILS_FAST)) return RealismConfig.SPOIL_FAST_TICKS;
        if (stack.method_31573(SPOILS_MEDIUM)) return RealismConfig.SPOIL_MEDIUM_TICKS;
        if (stack.method_31573(SPOILS_SLOW)) return RealismConfig.SPOIL_SLOW_TICKS;
        return 0;
    }

    /**
     * Rounds now up to a multiple of SPOIL_STAMP_ROUNDING, which must be positive: with 1200, now
     * 2500 becomes 3600 and spoilsAt is 3600 plus life. Stacks stamped within one bucket get equal
     * data.
     */
    public static Freshness stamp(long now, int life) {
        long bucket = RealismConfig.SPOIL_STAMP_ROUNDING; // start rounded up to a whole minute
        long fresh = (now + bucket - 1) / bucket * bucket;
        return new Freshness(fresh + life, life, -1L);
    }

    // A negative chilledSince means not chilled
    public boolean chilled() {
        return chilledSince >= 0L;
    }

    /**
     * Gives the clock that aging is measured against: the chill tick, or now if that is earlier.
     */
    private long ageAt(long now) {
        // Chilled food stops aging at the moment it was chilled
        return chilled() ? Math.min(chilledSince, now) : now;
    }

    public long remaining(long now) {
        return spoilsAt - ageAt(now);
    }

    // Fraction of life left, clamped to 0..1
    public float fraction(long now) {
        // A zero or negative life reads as fully fresh; 600 of 2400 ticks left gives 0.25.
        return life <= 0 ? 1.0f : Math.max(0.0f, Math.min(1.0f, (float) remaining(now) / life));
    }

    // Whole minutes left, rounded up
    public long minutesLeft(long now) {
        long ticks = remaining(now);
        // 1200 ticks make one minute, so 1201 ticks give 2 and 1200 give 1.
        return ticks <= 0 ? 0L : (ticks + 1199L) / 1200L;
    }

    public boolean spoiled(long now) {
        return remaining(now) <= 0L;
    }

    public Freshness delayedBy(long delta) {
        return new Freshness(spoilsAt + delta, life, chilledSince);
    }

    public Freshness chilledAt(long now) {
        // An already chilled stack keeps its first chill tick, so its clock stays stopped where it
        // first stopped.
        return chilled() ? this : new Freshness(spoilsAt, life, now);
    }

    public Freshness unchilled(long now) {
        if (!chilled()) return this;
        // The chilled span never counts - shift spoilsAt forward by its length
        return new Freshness(spoilsAt + Math.max(0L, now - chilledSince), life, -1L);
    }
}
