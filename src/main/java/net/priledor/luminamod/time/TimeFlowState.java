package net.priledor.luminamod.time;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * The saved settings of the world clock: whether it is held, a factor set by hand if any,
 * and how fast resting runs. A factor set by hand beats the country's pace and the beds.
 */
public class TimeFlowState extends class_18 {

	/**
	 * These names are what saved worlds are read back by, so renaming any of them leaves existing
	 * settings unread.
	 */
	private static final String KEY = "luminamod_time_flow";
	private static final String PAUSED_KEY = "Paused";
	private static final String FACTOR_KEY = "FixedFactor";
	private static final String SLEEP_KEY = "SleepSpeed";

	private boolean paused;

	/**
	 * The factor set by hand - while set, no other source is asked. A small factor makes a
	 * short day, a large one a long day. Null leaves the choice to the clock.
	 */
	private @Nullable Double fixedFactor;

	/** How many times vanilla's speed the clock runs while the group rests. */
	private double sleepSpeed = TimeFlowRules.DEFAULT_SLEEP_SPEED;

	/**
	 * TimeFlowState::new makes a fresh state with defaults when nothing is saved; fromNbt rebuilds
	 * one from saved data.
	 */
	public static final class_18.class_8645<TimeFlowState> TYPE = new class_18.class_8645<>(
			TimeFlowState::new, TimeFlowState::fromNbt, class_4284.field_19212);

	/** The world's state, created on first reading. */
	public static TimeFlowState of(class_3218 world) {
		return world.method_17983().method_17924(TYPE, KEY);
	}

	public boolean paused() {
		return this.paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
		this.method_80();
	}

	/** The factor set by hand, if any - independent of whether time is held. */
	public @Nullable Double fixedFactor() {
		return this.fixedFactor;
	}

	/** How many times vanilla's speed the clock runs while the group rests. */
	public double sleepSpeed() {
		return this.sleepSpeed;
	}

	public void setSleepSpeed(double speed) {
		this.sleepSpeed = speed;
		this.method_80();
	}

	public void setFixedFactor(@Nullable Double factor) {
		this.fixedFactor = factor;
		this.method_80();
	}

	@Override
	public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
		nbt.method_10556(PAUSED_KEY, this.paused);
		nbt.method_10549(SLEEP_KEY, this.sleepSpeed);
		// Writing no key for null is what lets fromNbt read "auto" back as null.
		if (this.fixedFactor != null) {
			nbt.method_10549(FACTOR_KEY, this.fixedFactor);
		}
		return nbt;
	}

	private static TimeFlowState fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
		TimeFlowState state = new TimeFlowState();
		state.paused = nbt.method_10577(PAUSED_KEY);
		// Must use the same keys as method_75, or a setting is written but never read back.
		state.fixedFactor = nbt.method_10545(FACTOR_KEY) ? nbt.method_10574(FACTOR_KEY) : null;
		// Data saved without a rest speed gets the default of 8.
		state.sleepSpeed = nbt.method_10545(SLEEP_KEY) ? nbt.method_10574(SLEEP_KEY) : TimeFlowRules.DEFAULT_SLEEP_SPEED;
		return state;
	}
}
