/*
 * Holds the realism layer's tuning values as compile-time constants grouped by feature, with no
 * behaviour and no instances. Since they are static final primitives with constant values, Java
 * inlines them into the classes that read them. Changing one therefore needs those classes
 * recompiled as well.
 */
package net.priledor.luminamod.realism;

/**
 * Tuning constants for the realism layer, shared by the feature classes.
 */
public final class RealismConfig {

	private RealismConfig() {
	}

	// --- Torches and campfire heat ---

	public static final int TORCH_BURN_TICKS = 72_000;
	/**
	 * Against TORCH_BURN_TICKS this is a quarter: 18_000 of 72_000, which at 20 ticks a second is
	 * fifteen minutes of a sixty-minute span.
	 */
	public static final int TORCH_BURN_SPREAD = 18_000;
	public static final int TORCH_RAIN_ODDS = 2;
	public static final int RAIN_CAMPFIRE_ODDS = 60;
	/**
	 * The intervals in this class are tick counts; 100 ticks is five seconds at 20 ticks a second.
	 */
	public static final int CAMPFIRE_MELT_INTERVAL = 100;
	public static final int CAMPFIRE_MELT_RADIUS = 3;
	public static final int CAMPFIRE_MELT_ODDS = 4;
	public static final int HEAT_MELT_RADIUS = 2;

	/** Fire-spread factors by weather. */
	public static final float FIRE_SPREAD_DRY = 2.5F;
	/**
	 * Together with FIRE_SPREAD_DRY these factors run from 2.5 down to 0.25, a tenfold gap between
	 * dry and cold weather.
	 */
	public static final float FIRE_SPREAD_WET = 0.5F;
	public static final float FIRE_SPREAD_COLD = 0.25F;

	// --- Water ---

	public static final float SALT_WATER_THIRST = 4.0F;
	public static final int SALT_WATER_NAUSEA_TICKS = 100;
	public static final int RAW_WATER_SICK_ODDS = 4;
	public static final int RAW_WATER_NAUSEA_TICKS = 200;
	public static final int RAW_WATER_HUNGER_TICKS = 400;
	public static final int FREEZE_CHECK_INTERVAL = 100;
	/**
	 * THAW_ABOVE_CELSIUS sits higher than this, so temperatures from -5 to 3 degrees lie past
	 * neither threshold.
	 */
	public static final float FREEZE_BELOW_CELSIUS = -5.0F;
	public static final float THAW_ABOVE_CELSIUS = 3.0F;
	public static final int FREEZE_ODDS = 6;
	public static final int FULGURITE_DEPTH = 3;
	public static final int FULL_STACK = 64;

	// --- Falling and sinking in water ---

	public static final float WATER_ABSORBS_PER_BLOCK = 4.0F;
	public static final int WATER_DEPTH_BREAKS_ANY_FALL = 5;
	public static final int WATER_DEPTH_LOOKED_AT = 8;
	public static final int ARMOUR_SINK_FROM = 8;
	public static final double ARMOUR_SINK_PULL = 0.035;
	public static final double SINK_ACCELERATION = 0.01;
	public static final double SINK_MAX_SPEED = 0.08;

	// --- Spoilage and food poisoning ---

	/** Ticks to spoil by spoilage speed. */
	public static final int SPOIL_FAST_TICKS = 48_000;
	/**
	 * Medium is three times SPOIL_FAST_TICKS and slow is twice medium: 48_000, 144_000 and 288_000
	 * ticks are 40, 120 and 240 minutes at 20 ticks a second.
	 */
	public static final int SPOIL_MEDIUM_TICKS = 144_000;
	public static final int SPOIL_SLOW_TICKS = 288_000;
	/**
	 * 1_200 ticks is one minute and divides each spoil time evenly, 40, 120 and 240 times.
	 */
	public static final int SPOIL_STAMP_ROUNDING = 1_200;
	public static final int SPOIL_CHECK_INTERVAL = 100;
	public static final float SPOIL_COOL_CELSIUS = 5.0F;
	/**
	 * Seven degrees below SPOIL_COOL_CELSIUS, so the two thresholds mark separate points on the
	 * scale.
	 */
	public static final float SPOIL_FROZEN_CELSIUS = -2.0F;
	public static final int POISON_POULTRY_ODDS = 2;
	public static final int POISON_MEAT_ODDS = 4;
	public static final int POISON_FISH_ODDS = 5;
	public static final int POISON_RAW_TICKS = 300;
	public static final int POISON_SPOILED_TICKS = 400;
	public static final float SALTED_MEAT_THIRST = 1.5F;
	public static final float JERKY_THIRST = 1.0F;

	// --- Fire ---

	public static final int CHARCOAL_ODDS = 4;
	public static final int ASH_ODDS = 3;
	public static final int CAMPFIRE_FUEL_FACTOR = 20;
	public static final int CAMPFIRE_START_FUEL = 12_000;
	/**
	 * Three times CAMPFIRE_START_FUEL: 36_000 against 12_000.
	 */
	public static final int CAMPFIRE_MAX_FUEL = 36_000;

	// --- Wetness and cold ---

	public static final float WET_GAIN_PER_SECOND = 0.1F;
	public static final float WET_DRY_SECONDS = 300.0F;
	public static final float WET_FIRE_FACTOR = 6.0F;
	public static final int WET_FIRE_RADIUS = 3;
	public static final float WET_SUN_FACTOR = 2.0F;
	public static final float WET_CLOTHED_FACTOR = 0.6F;
	public static final float WET_SOAKED = 0.6F;
	public static final float WET_CHILL_FACTOR = 1.5F;
	public static final int FROST_SAFE_LIGHT = 8;
	public static final int FROST_ODDS = 3;
	public static final int FROST_STAGES = 2;
	public static final float COOL_LAND = 0.3F;
	public static final float HARSH_CLIMATE_GROWTH = 0.5F;
	/**
	 * 12_000 ticks is ten minutes, the same length as MILKING_COOLDOWN_TICKS.
	 */
	public static final int WOOL_REGROWTH_TICKS = 12_000;

	// --- Rust ---

	public static final int RUST_CHECK_INTERVAL = 100;
	public static final int RUST_ODDS = 12;
	public static final float RUST_WETNESS = 0.3F;

	// --- Handheld light ---

	public static final int HANDHELD_LIGHT_INTERVAL = 2;
	public static final int DROPPED_LIGHT_INTERVAL = 10;

	// --- Rage ---

	public static final float RAGE_MAX = 100.0F;
	public static final float RAGE_TOP_MULTIPLIER = 3.0F;
	/**
	 * One hundred times RAGE_MAX, far above the 100 that RAGE_MAX allows.
	 */
	public static final float RAGE_KILLING_BLOW = 10_000.0F;
	public static final float RAGE_BLOODLUST_ENDS = 60.0F;
	public static final float RAGE_PER_DAMAGE_DEALT = 0.4F;
	public static final float RAGE_PER_DAMAGE_TAKEN = 0.5F;
	public static final float RAGE_MAX_PER_HIT = 3.0F;
	public static final float RAGE_PER_MONSTER_KILL = 4.0F;
	public static final float RAGE_PER_OTHER_KILL = 1.5F;
	public static final int RAGE_CALM_DELAY_TICKS = 100;
	public static final float RAGE_COOL_PER_SECOND = 5.0F;

	// --- Tree felling ---

	public static final int FELLING_MAX_LOGS = 200;
	/**
	 * The leaf limit is more than twice FELLING_MAX_LOGS: 512 against 200.
	 */
	public static final int FELLING_MAX_LEAVES = 512;
	public static final int FELLING_LEAF_REACH = 7;
	public static final int FELLING_LEAF_SUPPORT = 6;
	public static final float FELLING_EXHAUSTION_PER_LOG = 0.025F;

	// --- Animals ---

	public static final float WOUNDED_HEALTH_FRACTION = 0.4F;
	public static final double WOUNDED_SLOWDOWN = 0.35;
	public static final float WOUNDED_FLEE_DISTANCE = 10.0F;
	public static final int FIRE_FEAR_RADIUS = 3;
	public static final int FIRE_FLEE_DISTANCE = 7;
	public static final int MILKING_COOLDOWN_TICKS = 12_000;
}
