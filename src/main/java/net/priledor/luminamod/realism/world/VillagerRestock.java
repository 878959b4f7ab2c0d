package net.priledor.luminamod.realism.world;

import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.time.TimeFlow;

/**
 * Scales how many times a villager may restock in one day with the time-flow
 * factor.
 */
public final class VillagerRestock {

    /** The vanilla number of restocks a day. */
    public static final int VANILLA_PER_DAY = 2;

    /** The most restocks a day ever allowed. */
    public static final int MOST_PER_DAY = 24;

    private VillagerRestock() {}

    /**
     * The restocks a villager is granted in one day: the vanilla two while the
     * time-flow rule is off, otherwise scaled by the current clock's factor
     * (4 when there is no clock).
     */
    public static int allowedPerDay(class_1937 level) {
        // A null level falls back to the vanilla allowance.
        if (level == null || LuminaRules.TIME_FLOW.off(level)) {
            return VANILLA_PER_DAY;
        }
        TimeFlow clock = TimeFlow.current();
        // With no clock the factor is taken as 4, which gives 8 restocks a day.
        return perDay(clock == null ? 4.0d : clock.factor());
    }

    /**
     * The day's allowance for a given factor: twice the factor, rounded and
     * clamped to {@code [VANILLA_PER_DAY, MOST_PER_DAY]}.
     */
    public static int perDay(double factor) {
        // A factor of 1 gives 2, a factor of 3.3 gives 7 (6.6 rounded), 20 is clamped to 24, and
        // 0.2 rounds to 0, which is raised to 2.
        return class_3532.method_15340((int) Math.round(2.0d * factor), VANILLA_PER_DAY, MOST_PER_DAY);
    }

}
