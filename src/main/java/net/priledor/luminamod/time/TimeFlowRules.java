package net.priledor.luminamod.time;

/**
 * The world's pace, kept where it can be reasoned about without a server.
 *
 * A factor is how many real ticks one world tick takes: each tick adds 1/factor to a
 * carried total, and a step is taken whenever that total passes 1. A factor of 4 takes a
 * step every fourth tick; a factor below 1 takes several steps per tick.
 */
public final class TimeFlowRules {

	/** Ticks in a full day. */
	public static final long DAY_LENGTH = 24000L;

	/** Ticks of the day elapsed before night falls. */
	public static final long NIGHT_STARTS = DAY_LENGTH / 2;

	/** The ordinary factor: a day takes four times as long as vanilla's. */
	public static final double BASE_FACTOR = 4.0;

	/** How many times vanilla's speed the clock runs while the group rests. */
	public static final double DEFAULT_SLEEP_SPEED = 8.0;

	/** The lowest resting speed that can be set. */
	public static final double MIN_SLEEP_SPEED = 1.0;

	/** The highest resting speed that can be set. */
	public static final double MAX_SLEEP_SPEED = 200.0;

	/**
	 * The bounds for a factor set by hand.
	 */
	public static final double MIN_FACTOR = 0.25;
	/**
	 * Factor 0.25 gives up to four world ticks per server tick (a 5-minute day), and 100 gives one
	 * step every hundred ticks (a 2000-minute day).
	 */
	public static final double MAX_FACTOR = 100.0;

	/**
	 * One day seen from inside it: a factor for the day, one for the night, and no
	 * interpolation in between.
	 */
	public record Pace(double day, double night) {

		/** The factor at this time of day. */
		public double at(long timeOfDay) {
			// Tick 12000 itself counts as night. Java's % keeps a negative time negative, which is
			// below NIGHT_STARTS and so counts as day.
			return timeOfDay % DAY_LENGTH < NIGHT_STARTS ? this.day : this.night;
		}
	}

	/** The ordinary pace, day and night alike. */
	public static final Pace ORDINARY = new Pace(BASE_FACTOR, BASE_FACTOR);

	private TimeFlowRules() {
	}
}
