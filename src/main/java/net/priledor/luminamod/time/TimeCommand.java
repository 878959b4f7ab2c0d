/*
 * Builds the time branch and the handlers behind it, all working on the server's overworld
 * wherever the command is run. The report reads the saved settings in TimeFlowState and the
 * running TimeFlow clock; pause, resume, setspeed and sleepspeed write only to TimeFlowState,
 * which the clock reads again on its next tick. Handlers return 1 when they acted and 0 when the
 * clock is off, absent or already in the asked state.
 */
package net.priledor.luminamod.time;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.priledor.luminamod.config.LuminaRules;

/**
 * The world clock, from inside the world: report it, hold it, let it run, set its speed
 * by hand or give it back, and set how fast resting runs.
 */
public final class TimeCommand {

	private TimeCommand() {
	}

	/** The branch, for the root literal to hang. */
	public static LiteralArgumentBuilder<class_2168> branch() {
		// The double argument bounds reject a factor outside 0.25 to 100 and a resting speed
		// outside 1 to 200 before any handler runs, so the handlers do no range checks of their
		// own.
		return class_2170.method_9247("time")
				.executes(TimeCommand::report)
				.then(class_2170.method_9247("pause").executes(context -> hold(context, true)))
				.then(class_2170.method_9247("resume").executes(context -> hold(context, false)))
				.then(class_2170.method_9247("setspeed")
						.then(class_2170.method_9247("auto").executes(TimeCommand::toAuto))
						.then(class_2170.method_9244("factor", DoubleArgumentType.doubleArg(TimeFlowRules.MIN_FACTOR, TimeFlowRules.MAX_FACTOR))
								.executes(TimeCommand::setSpeed)))
				.then(class_2170.method_9247("sleepspeed")
						.then(class_2170.method_9244("times", DoubleArgumentType.doubleArg(TimeFlowRules.MIN_SLEEP_SPEED, TimeFlowRules.MAX_SLEEP_SPEED))
								.executes(TimeCommand::setSleepSpeed)));
	}

	/** How much faster the night passes once the group is abed. */
	private static int setSleepSpeed(CommandContext<class_2168> context) {
		class_2168 source = context.getSource();
		class_3218 overworld = source.method_9211().method_30002();
		double times = DoubleArgumentType.getDouble(context, "times");
		// The clock turns this into a factor of 1/times, used only while the bed rule is on and
		// the group is resting.
		TimeFlowState.of(overworld).setSleepSpeed(times);
		// A speed of 20 gives a factor of 0.05, so dayLength prints 24000 * 0.05 / 1200 = 1
		// minute; the true flag also sends the message to other operators.
		source.method_9226(() -> class_2561.method_43470(String.format(
				"Resting now runs at %.0fx vanilla - a night takes about %s", times, dayLength(1.0 / times)))
				.method_27692(class_124.field_1065), true);
		return 1;
	}

	/** Where the clock stands, and what is moving it. */
	private static int report(CommandContext<class_2168> context) {
		class_2168 source = context.getSource();
		class_3218 overworld = source.method_9211().method_30002();
		// With the clock rule off, only the world reading is shown and the command counts as
		// failed.
		if (LuminaRules.TIME_FLOW.off(overworld)) {
			source.method_9226(() -> class_2561.method_43470(reading(overworld)).method_27692(class_124.field_1075), false);
			source.method_9226(() -> class_2561.method_43470("The world clock is switched off - /gamerule luminaTimeFlow true")
					.method_27692(class_124.field_1080), false);
			return 0;
		}
		source.method_9226(() -> class_2561.method_43470(reading(overworld)).method_27692(class_124.field_1075), false);
		TimeFlow clock = TimeFlow.current();
		if (clock == null) {
			source.method_9226(() -> class_2561.method_43470("The world clock is not running").method_27692(class_124.field_1080), false);
			return 0;
		}
		// The held state comes from the clock's last tick, not from the saved setting, so a pause
		// takes effect in the report only after the next tick.
		if (clock.paused()) {
			source.method_9226(() -> class_2561.method_43470("Time is held").method_27692(class_124.field_1065), false);
			return 1;
		}
		// Factor and source are those resolved in the last tick, so they show what really moved
		// the clock.
		source.method_9226(() -> class_2561.method_43470(String.format(
				"%.2fx (%s) - a day takes %s", clock.factor(), clock.source().label(), dayLength(clock.factor())))
				.method_27692(class_124.field_1065), false);
		Double fixed = TimeFlowState.of(overworld).fixedFactor();
		if (fixed != null) {
			// A factor set by hand overrules the beds and the biomes.
			source.method_9226(() -> class_2561.method_43470("Set by hand, so beds and biomes are ignored - /luminamod time setspeed auto gives it back")
					.method_27692(class_124.field_1054), false);
		}
		source.method_9226(() -> class_2561.method_43470(String.format("resting runs at %.0fx vanilla - /luminamod time sleepspeed <n>",
				TimeFlowState.of(overworld).sleepSpeed())).method_27692(class_124.field_1080), false);
		// The carried value is the fraction of a world tick still owed, always below one after a
		// tick.
		source.method_9226(() -> class_2561.method_43470(String.format("resting: %s   carried: %.3f of a tick",
				GroupRest.wholeGroupResting(overworld) ? "the whole group" : "nobody", clock.carried()))
				.method_27692(class_124.field_1063), false);
		return 1;
	}

	/** The world's time as day number and clock time. */
	private static String reading(class_3218 overworld) {
		long total = overworld.method_8532();
		// floorMod and floorDiv keep a negative total inside the day and count days from one.
		long ofDay = Math.floorMod(total, TimeFlowRules.DAY_LENGTH);
		long day = Math.floorDiv(total, TimeFlowRules.DAY_LENGTH) + 1;
		// Tick 0 of a day reads as 06:00, since each 1000 ticks is an hour: a total of 30000 gives
		// day 2, ofDay 6000, 12:00.
		int hour = (int) ((ofDay / 1000 + 6) % 24);
		int minute = (int) ((ofDay % 1000) * 60 / 1000);
		return String.format("Day %d, %02d:%02d (%s)", day, hour, minute, overworld.method_23886() ? "night" : "day");
	}

	/** How many real minutes a world day takes at the given factor. */
	private static String dayLength(double factor) {
		// 20 ticks make a real second, so the base factor 4 gives 24000 * 4 / 1200 = 80 minutes.
		double minutes = TimeFlowRules.DAY_LENGTH * factor / 20.0 / 60.0;
		return String.format("%.0f minutes", minutes);
	}

	/** Hold the clock, or let it go. */
	private static int hold(CommandContext<class_2168> context, boolean paused) {
		class_2168 source = context.getSource();
		TimeFlowState state = TimeFlowState.of(source.method_9211().method_30002());
		// Asking for the state already saved changes nothing, marks nothing dirty and returns 0.
		if (state.paused() == paused) {
			source.method_9226(() -> class_2561.method_43470(paused ? "Time is already held" : "Time is already running")
					.method_27692(class_124.field_1080), false);
			return 0;
		}
		state.setPaused(paused);
		source.method_9226(() -> class_2561.method_43470(paused ? "Time held" : "Time running")
				.method_27692(class_124.field_1065), true);
		return 1;
	}

	/** Run the clock by hand, from now on. */
	private static int setSpeed(CommandContext<class_2168> context) {
		class_2168 source = context.getSource();
		double factor = DoubleArgumentType.getDouble(context, "factor");
		// The hand-set factor stays saved, even across a pause, until setspeed auto clears it.
		TimeFlowState.of(source.method_9211().method_30002()).setFixedFactor(factor);
		source.method_9226(() -> class_2561.method_43470(String.format("Time set to %.2fx - a day takes %s",
				factor, dayLength(factor))).method_27692(class_124.field_1065), true);
		return 1;
	}

	/** Give the hand back to the country and the beds. */
	private static int toAuto(CommandContext<class_2168> context) {
		class_2168 source = context.getSource();
		// Null removes the factor, and the saved data then leaves out its key, so a reload also
		// reads null.
		TimeFlowState.of(source.method_9211().method_30002()).setFixedFactor(null);
		source.method_9226(() -> class_2561.method_43470("Time follows the country again, and the beds")
				.method_27692(class_124.field_1065), true);
		return 1;
	}
}
