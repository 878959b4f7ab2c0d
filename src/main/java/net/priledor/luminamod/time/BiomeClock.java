package net.priledor.luminamod.time;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * Decides the time-flow pace of a world from the biomes its players stand in.
 *
 * <p>Once a second the world's non-spectator players are sampled and the <b>majority vote</b> of the
 * paces of their biomes is taken. The pace in use only changes once a fixed streak of samples agree
 * on the same new pace, so a single player stepping briefly into another biome can never flip the
 * whole world's clock.
 */
public final class BiomeClock {

    private BiomeClock() {
    }

    /** Sample every second. */
    private static final long SAMPLE_INTERVAL = 20L;

    /** Consecutive agreeing samples (~3 s) a new majority must hold before the clock steps to it. */
    private static final int STREAK = 3;

    private static final class Reading {
        TimeFlowRules.Pace inUse = TimeFlowRules.ORDINARY;
        @Nullable TimeFlowRules.Pace candidate;
        int candidateStreak;
        long lastSample = Long.MIN_VALUE;
    }

    /**
     * Each world keeps its reading until forgetAll is called.
     */
    private static final Map<class_3218, Reading> READINGS = new HashMap<>();

    /**
     * The pace this world should flow at <i>right now</i>. Re-samples at most once per
     * {@link #SAMPLE_INTERVAL} ticks and otherwise returns the pace in use.
     */
    public static TimeFlowRules.Pace paceFor(class_3218 overworld) {
        Reading reading = READINGS.computeIfAbsent(overworld, w -> new Reading());
        long now = overworld.method_8510();
        if (reading.lastSample == Long.MIN_VALUE || now - reading.lastSample >= SAMPLE_INTERVAL) {
            reading.lastSample = now;
            TimeFlowRules.Pace sampled = majorityPace(overworld);
            // A tied sample is skipped outright, so it neither advances nor resets a pending
            // streak.
            if (sampled != null) consider(reading, sampled);
        }
        return reading.inUse;
    }

    /** Wipe all pace-voting state. */
    public static void forgetAll() {
        READINGS.clear();
    }

    /**
     * One sample's verdict. It is acted on only once it has <b>agreed with itself</b> for a full
     * streak — a single differing reading can never move a whole world's clock.
     */
    private static void consider(Reading reading, TimeFlowRules.Pace sampled) {
        // Seeing the current pace again drops any candidate, so an interrupted streak must start
        // over.
        if (sampled.equals(reading.inUse)) {
            reading.candidate = null;
            reading.candidateStreak = 0;
            return;
        }
        // A different new pace restarts its streak at 1 rather than inheriting the old count.
        if (!sampled.equals(reading.candidate)) {
            reading.candidate = sampled;
            reading.candidateStreak = 1;
            return;
        }
        // Samples at t, t+20 and t+40 agreeing on the same new pace switch the clock on the third
        // sample.
        if (++reading.candidateStreak >= STREAK) {
            reading.inUse = sampled;
            reading.candidate = null;
            reading.candidateStreak = 0;
        }
    }

    /**
     * The pace the majority of the world's non-spectator players stand in, or {@code null} when the
     * top count is tied. No counted players at all yields the ordinary pace.
     */
    @Nullable
    private static TimeFlowRules.Pace majorityPace(class_3218 overworld) {
        Map<TimeFlowRules.Pace, Integer> votes = new HashMap<>();
        int counted = 0;
        for (class_3222 player : overworld.method_18456()) {
            if (player.method_7325()) continue;
            votes.merge(TimeFlowRules.paceOf(overworld.method_23753(player.method_24515())), 1, Integer::sum);
            counted++;
        }
        // With no counted players the vote drifts back toward ordinary, but only through the same
        // streak.
        if (counted == 0) return TimeFlowRules.ORDINARY;
        TimeFlowRules.Pace leader = null;
        int best = 0;
        boolean tied = false;
        for (Map.Entry<TimeFlowRules.Pace, Integer> vote : votes.entrySet()) {
            if (vote.getValue() > best) {
                best = vote.getValue();
                leader = vote.getKey();
                tied = false;
            } else if (vote.getValue() == best) {
                // A later, higher count clears this flag, so with counts 2, 2, 3 the 3 wins. With
                // 2, 3, 3 the result stays tied.
                tied = true;
            }
        }
        return tied ? null : leader;
    }
}
