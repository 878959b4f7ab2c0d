package net.priledor.luminamod.time;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.config.LuminaRules;

import org.jetbrains.annotations.Nullable;

/**
 * Drives the overworld clock at a variable speed.
 *
 * Each server tick adds 1/factor to a carried remainder. When it reaches one, this tick's
 * own time step is allowed; any further whole ticks are added to the time of day at once.
 * The remainder is kept rather than dropped, so slow and fast rates both stay exact.
 */
public final class TimeFlow {

	/**
	 * Where the current factor comes from, in the order they are asked.
	 */
	public enum Source {
		PAUSED("paused"),
		GAME_MASTER("set by hand"),
		REST("the group is resting"),
		BIOME("the country"),
		BASE("ordinary");

		private final String label;

		private Source(String label) {
			this.label = label;
		}

		/** The name shown in the time report. */
		public String label() {
			return this.label;
		}
	}

	/** The running clock, or null while no server is running. */
	private static @Nullable TimeFlow current;

	private final MinecraftServer server;

	/** Fractions of a tick handed out but not yet taken as whole ticks. */
	private double carried;

	/** Whether this tick's own time step is allowed. */
	private boolean advanced;

	/** How many world ticks this server tick stands for. */
	private int steps;

	/** Real ticks per world tick in the last tick - higher is slower. */
	private double factor = TimeFlowRules.BASE_FACTOR;

	/** Where the factor came from. */
	private Source source = Source.BASE;

	private TimeFlow(MinecraftServer server) {
		this.server = server;
	}

	public static void register() {
		// Until the server has started, current is null and every world steps as in vanilla.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> current = new TimeFlow(server));
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> current = null);
		// Runs at the start of the server tick, so advanced and steps are set before the worlds
		// read them in the same tick.
		ServerTickEvents.START_SERVER_TICK.register(TimeFlow::tick);
		LuminaMod.LOGGER.info("World clock registered");
	}

	/**
	 * Whether the world's own time step runs this tick - always true when the clock is not
	 * running or not in charge of the given world.
	 */
	public static boolean advancedThisTick(@Nullable class_1937 world) {
		TimeFlow clock = current;
		// Any world the clock is not driving gets one ordinary step per tick.
		if (clock == null || world == null || LuminaRules.TIME_FLOW.inactive(world)) {
			return true;
		}
		return clock.advanced;
	}

	/** How many world ticks this server tick stands for. */
	public static int stepsThisTick(@Nullable class_1937 world) {
		TimeFlow clock = current;
		if (clock == null || world == null || LuminaRules.TIME_FLOW.inactive(world)) {
			return 1;
		}
		return clock.steps;
	}

	/** The running clock, for reading the speed and naming its source. */
	public static @Nullable TimeFlow current() {
		return current;
	}

	/** Real ticks per world tick in the last tick. */
	public double factor() {
		return this.factor;
	}

	/** Where the factor came from, in the tick just taken. */
	public Source source() {
		return this.source;
	}

	/** Whether time is held outright. */
	public boolean paused() {
		return this.source == Source.PAUSED;
	}

	/** The fractional remainder, for the command to report. */
	public double carried() {
		return this.carried;
	}

	private static void tick(MinecraftServer server) {
		TimeFlow clock = current;
		if (clock != null) {
			clock.advance();
		}
	}

	/**
	 * Work out this tick's steps: add 1/factor to the remainder, allow this tick's own step
	 * when it reaches one, and add any further whole ticks to the time of day directly.
	 * With the clock switched off, every tick is an ordinary vanilla tick.
	 */
	private void advance() {
		class_3218 overworld = this.server.method_30002();
		if (overworld == null || LuminaRules.TIME_FLOW.off(overworld)) {
			// Dropping the remainder means switching the clock back on starts from a clean
			// fraction.
			this.carried = 0;
			this.advanced = true;
			this.steps = 1;
			this.factor = 1.0;
			this.source = Source.BASE;
			return;
		}
		resolve(overworld);
		// Held time leaves carried as it is, so resuming continues from the same fraction; factor
		// 0 never reaches the division below.
		if (this.source == Source.PAUSED) {
			this.advanced = false;
			this.steps = 0;
			return;
		}
		// Factor 4: carried goes 0.25, 0.5, 0.75, 1.0, so one step every fourth tick. Factor 0.25:
		// +4 allows this tick's step, leaving 3 as surplus, so steps is 4.
		this.carried += 1.0 / this.factor;
		this.advanced = this.carried >= 1.0;
		if (this.advanced) {
			this.carried -= 1.0;
		}
		// carried is never negative here, so the cast equals the floor.
		int surplus = (int) this.carried;
		if (surplus > 0) {
			this.carried -= surplus;
			// Surplus ticks jump the time at once; only the single regular step is left to the
			// world's own tick.
			overworld.method_29199(overworld.method_8532() + surplus);
		}
		// Counts both the allowed regular step and the jumped ticks.
		this.steps = (this.advanced ? 1 : 0) + surplus;
	}

	/** Ask pause, hand-set factor, resting and pace in that order and take the first that answers. */
	private void resolve(class_3218 overworld) {
		TimeFlowState state = TimeFlowState.of(overworld);
		if (state.paused()) {
			this.source = Source.PAUSED;
			this.factor = 0.0;
			return;
		}
		Double fixed = state.fixedFactor();
		if (fixed != null) {
			this.source = Source.GAME_MASTER;
			this.factor = fixed;
			return;
		}
		if (LuminaRules.BED_REST.on(overworld) && GroupRest.wholeGroupResting(overworld)) {
			this.source = Source.REST;
			// Rest speed 8 gives factor 0.125, i.e. eight world ticks per server tick.
			this.factor = 1.0 / TimeFlowState.of(overworld).sleepSpeed();
			return;
		}
		TimeFlowRules.Pace pace = TimeFlowRules.ORDINARY;
		double biome = pace.at(overworld.method_8532());
		this.source = pace == TimeFlowRules.ORDINARY ? Source.BASE : Source.BIOME;
		this.factor = biome;
	}
}
