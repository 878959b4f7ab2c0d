package net.priledor.luminamod.body;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2540;

/**
 * The wound state of one player's body: each zone's hit points, plus second-order states
 * (thirst, stink, felt temperature, vigour and the downed state). Owned per player by the body system.
 *
 * <p>Persists as a player attachment ({@link #CODEC}) and syncs to the owner ({@link #write} /
 * {@link #read}).
 */
public final class BodyStats {

	/**
	 * Health per zone in half-hearts (2 units = 1 heart), indexed by BodyZone ordinal. Always kept
	 * within 0..maxHealth by setHealth.
	 */
	private final float[] zoneHealth;
	private final int[] bonusHearts;
	private final int[] baseHearts;

	/**
	 * Scars per zone, 0..3, earned each time a broken zone heals back to full. Each one hardens the
	 * zone against damage and slows its healing.
	 */
	private final int[] scars;
	/**
	 * Set when a zone is broken, cleared once it heals to full; the scar is earned then. You only ever
	 * scar on a zone that genuinely went down to zero.
	 */
	private final boolean[] scarPending;
	/** Thirst, 0..20. Full (20) means fully hydrated. */
	private float thirst;
	/** Stench, 0..20. */
	private float stink;
	/** The felt temperature, in °C, clamped to -40..70. */
	private float feltTemperature;

	/** Vigour, 0 .. {@link #maxVigour}. */
	private float vigour = BodyConfig.VIGOUR_DEFAULT_MAX;
	/** Ceiling of {@link #vigour}, 1..10000. */
	private float maxVigour = BodyConfig.VIGOUR_DEFAULT_MAX;

	// Downed state and the fate rolls counted while downed.

	private boolean downed;
	private int fateGreens;
	private int fateReds;
	/** Times gone down; forgotten once 12000 ticks pass after the last fall. */
	private int exhaustion;
	/** World time of the last fall. */
	private long lastDownedTime;
	/** Chances to avert a fall; going down spends one. Starts at 1. */
	private int fateDice = BodyConfig.FATE_DICE_DEFAULT;
	/** True while another player is tending this one. Synced. */
	private transient boolean beingHelped;

	/** Set when stats change. */
	private transient boolean dirty;

	/**
	 * Arrays of any length are padded with zeros or cut to BodyZone.COUNT. Base hearts start at
	 * each zone's default and scars start empty; read() and fromSaved overwrite them afterwards.
	 */
	private BodyStats(float[] zoneHealth, int[] bonusHearts, float thirst, float stink, float feltTemperature) {
		this.zoneHealth = fitted(zoneHealth);
		this.bonusHearts = fitted(bonusHearts);
		this.baseHearts = new int[BodyZone.COUNT];
		for (BodyZone zone : BodyZone.ALL) this.baseHearts[zone.ordinal()] = zone.baseHearts();
		this.scars = new int[BodyZone.COUNT];
		this.scarPending = new boolean[BodyZone.COUNT];
		this.thirst = thirst;
		this.stink = stink;
		this.feltTemperature = feltTemperature;
	}

	public static BodyStats createDefault() {
		float[] health = new float[BodyZone.COUNT];
		for (BodyZone zone : BodyZone.ALL) health[zone.ordinal()] = zone.baseHealth();
		// Fresh characters start fully hydrated, with 0 stink and 20 degrees felt.
		return new BodyStats(health, new int[BodyZone.COUNT], BodyConfig.MAX_THIRST, 0.0f, BodyConfig.DEFAULT_TEMPERATURE);
	}

	// --- Zones -------------------------------------------------------------

	public float health(BodyZone zone) {
		return zoneHealth[zone.ordinal()];
	}

	/**
	 * Hearts count double. For example, 4 base plus 1 bonus heart gives a maximum of 10.
	 */
	public float maxHealth(BodyZone zone) {
		return (baseHearts[zone.ordinal()] + bonusHearts[zone.ordinal()]) * 2.0f;
	}

	/** The zone's base hearts before upgrades. */
	public int baseHearts(BodyZone zone) {
		return baseHearts[zone.ordinal()];
	}

	/** Sets the zone's base hearts, clamped to 1..200. Clamps health down to the new maximum. */
	public void setBaseHearts(BodyZone zone, int hearts) {
		int clamped = Math.max(1, Math.min(hearts, BodyConfig.MAX_HEARTS_PER_ZONE));
		if (baseHearts[zone.ordinal()] == clamped) return;
		baseHearts[zone.ordinal()] = clamped;
		// Re-clamps health to the new ceiling. This also runs the scar bookkeeping, so a zone with
		// a pending scar whose health now equals its maximum earns the scar here.
		setHealth(zone, health(zone));
		dirty = true;
	}

	/** Remaining health of the zone as a fraction of its maximum. */
	public float fraction(BodyZone zone) {
		float max = maxHealth(zone);
		// Base hearts from read() or fromSaved are not clamped, so a maximum of zero or below is
		// possible. That case reads as 0 instead of dividing by it.
		return max <= 0 ? 0 : zoneHealth[zone.ordinal()] / max;
	}

	/** Where the zone stands. */
	public BodyState state(BodyZone zone) {
		return BodyState.of(fraction(zone));
	}

	/** Sets the zone's health, clamped to {@code [0, maxHealth]}. */
	public void setHealth(BodyZone zone, float value) {
		float clamped = Math.max(0, Math.min(value, maxHealth(zone)));
		// Only a real change of value marks the stats dirty. Scar bookkeeping still runs every
		// time, even when the value is unchanged.
		if (zoneHealth[zone.ordinal()] != clamped) {
			zoneHealth[zone.ordinal()] = clamped;
			dirty = true;
		}
		noteScarring(zone, clamped);
	}

	/**
	 * Records that the zone was broken, and that a broken zone made whole again is a scar. Called from
	 * {@link #setHealth} because that is the one door every change of health walks through: a scar
	 * lands on "healed from broken", not on "healed near broken".
	 */
	private void noteScarring(BodyZone zone, float clamped) {
		int i = zone.ordinal();
		if (clamped <= 0) {
			if (!scarPending[i]) {
				scarPending[i] = true;
				dirty = true;
			}
		} else if (scarPending[i] && clamped >= maxHealth(zone)) {
			scarPending[i] = false;
			// Past three scars the pending flag still clears, but the count stays at 3.
			if (scars[i] < BodyConfig.SCAR_MAX) scars[i]++;
			dirty = true;
		}
	}

	/**
	 * The zone's scars, 0..3. A zone is only ever as tough as what it survived: one that was never
	 * broken has none.
	 */
	public int scars(BodyZone zone) {
		return scars[zone.ordinal()];
	}

	/** Whether a broken zone has yet to be made whole, and with it, to be scarred. */
	public boolean isScarPending(BodyZone zone) {
		return scarPending[zone.ordinal()];
	}

	/** Sets the zone's scar count, clamped to 0..3. */
	public void setScars(BodyZone zone, int count) {
		int clamped = Math.max(0, Math.min(count, BodyConfig.SCAR_MAX));
		if (scars[zone.ordinal()] != clamped) {
			scars[zone.ordinal()] = clamped;
			dirty = true;
		}
	}

	/** Scars across the whole body. */
	public int totalScars() {
		int total = 0;
		for (BodyZone zone : BodyZone.ALL) total += scars[zone.ordinal()];
		return total;
	}

	/** How much of an incoming blow the zone turns aside on its own, 0..0.24 for a fully scarred one. */
	public float hardening(BodyZone zone) {
		// Each scar adds 0.08. For example, 2 scars turn aside 0.16 of a blow.
		return scars[zone.ordinal()] * BodyConfig.SCAR_HARDENING_PER;
	}

	/**
	 * How fast the zone knits, as a fraction of an unscarred zone's pace: 1.0 unscarred, 0.18 less
	 * per scar, never below 0.35.
	 */
	public float mendPace(BodyZone zone) {
		// Scars 1, 2 and 3 give paces of 0.82, 0.64 and 0.46.
		return Math.max(BodyConfig.SCAR_MEND_FLOOR, 1.0f - scars[zone.ordinal()] * BodyConfig.SCAR_MEND_PENALTY_PER);
	}

	/** Bonus hearts from upgrades (capped per zone). */
	public int bonusHearts(BodyZone zone) {
		return bonusHearts[zone.ordinal()];
	}

	/** Sets the zone's upgrade hearts, 0..200. Clamps health down to the new max. */
	public void setBonusHearts(BodyZone zone, int hearts) {
		int clamped = Math.max(0, Math.min(hearts, 200));
		if (bonusHearts[zone.ordinal()] == clamped) return;
		bonusHearts[zone.ordinal()] = clamped;
		setHealth(zone, health(zone));
		dirty = true;
	}

	/** The health of all zones summed. */
	public float totalHealth() {
		float total = 0;
		for (float value : zoneHealth) total += value;
		return total;
	}

	/** The maximum health of all zones summed (half-hearts: 2 units = 1 heart). */
	public float totalMaxHealth() {
		float total = 0;
		for (BodyZone zone : BodyZone.ALL) total += maxHealth(zone);
		return total;
	}

	/** True if any critical zone has reached 0. */
	public boolean hasEmptyCriticalZone() {
		for (BodyZone zone : BodyZone.ALL) {
			if (zone.isCritical() && zoneHealth[zone.ordinal()] <= 0) return true;
		}
		return false;
	}

	/** Back to the starting body: full zones, base hearts, fresh state, dice, and no scars. */
	public void resetToDefaults() {
		// Writes the arrays directly, bypassing setHealth, so no scar is earned or marked. The
		// vigour ceiling, last fall time and the helped flag keep their values.
		for (BodyZone zone : BodyZone.ALL) {
			baseHearts[zone.ordinal()] = zone.baseHearts();
			bonusHearts[zone.ordinal()] = 0;
			zoneHealth[zone.ordinal()] = zone.baseHealth();
			scars[zone.ordinal()] = 0;
			scarPending[zone.ordinal()] = false;
		}
		thirst = BodyConfig.MAX_THIRST;
		stink = 0f;
		feltTemperature = BodyConfig.DEFAULT_TEMPERATURE;
		// Vigour refills to the current ceiling; the ceiling itself is not reset.
		vigour = maxVigour;
		downed = false;
		fateGreens = 0;
		fateReds = 0;
		exhaustion = 0;
		fateDice = BodyConfig.FATE_DICE_DEFAULT;
		dirty = true;
	}

	/** Restores every zone to the given fraction of its maximum (e.g. 0.5 on respawn). */
	public void restoreZonesTo(float fraction) {
		// Goes through setHealth so each zone is clamped and scar-tracked. For example, a 10-point
		// zone at fraction 0.5 is set to 5.
		for (BodyZone zone : BodyZone.ALL) setHealth(zone, maxHealth(zone) * fraction);
	}

	/** Fully heals every zone. */
	public void healAllZones() {
		for (BodyZone zone : BodyZone.ALL) setHealth(zone, maxHealth(zone));
	}

	// --- Thirst ------------------------------------------------------------

	public float thirst() {
		return thirst;
	}

	public void setThirst(float value) {
		float clamped = Math.max(0, Math.min(value, BodyConfig.MAX_THIRST));
		if (thirst != clamped) {
			thirst = clamped;
			dirty = true;
		}
	}

	// --- Stink -------------------------------------------------------------

	/** Stench, 0..20. */
	public float stink() {
		return stink;
	}

	public void setStink(float value) {
		float clamped = Math.max(0, Math.min(value, BodyConfig.MAX_STINK));
		if (stink != clamped) {
			stink = clamped;
			dirty = true;
		}
	}

	// --- Vigour ------------------------------------------------------------

	public float vigour() {
		return vigour;
	}

	public void setVigour(float value) {
		float clamped = Math.max(0, Math.min(value, maxVigour));
		if (vigour != clamped) {
			vigour = clamped;
			dirty = true;
		}
	}

	/** Current vigour ceiling (1..10000). */
	public float maxVigour() {
		return maxVigour;
	}

	public void setMaxVigour(float value) {
		float clamped = Math.max(BodyConfig.VIGOUR_CAP_LOWEST, Math.min(value, BodyConfig.VIGOUR_CAP_HIGHEST));
		if (maxVigour == clamped) return;
		maxVigour = clamped;
		dirty = true;
		// The ceiling is stored first so that setVigour clamps against the new value.
		setVigour(vigour); // re-clamp current vigour to the new ceiling
	}

	// --- Felt temperature --------------------------------------------------

	/** The felt temperature of wherever the character stands, in °C. */
	public float feltTemperature() {
		return feltTemperature;
	}

	public void setFeltTemperature(float value) {
		float clamped = Math.max(BodyConfig.MIN_TEMPERATURE, Math.min(value, BodyConfig.MAX_TEMPERATURE));
		// Changes below a hundredth of a degree do not count as changes for syncing.
		if (Math.abs(feltTemperature - clamped) >= BodyConfig.SYNC_EPSILON) dirty = true;
		feltTemperature = clamped;
	}

	// --- Downed (bleeding out) ---------------------------------------------

	public boolean isDowned() {
		return downed;
	}

	public int fateGreens() {
		return fateGreens;
	}

	public int fateReds() {
		return fateReds;
	}

	public int exhaustion() {
		return exhaustion;
	}

	public long lastDownedTime() {
		return lastDownedTime;
	}

	public boolean isBeingHelped() {
		return beingHelped;
	}

	public void setBeingHelped(boolean helped) {
		if (beingHelped == helped) return;
		beingHelped = helped;
		dirty = true;
	}

	/** The character goes down. This spends one fate die. */
	public void goDown(long worldTime) {
		downed = true;
		fateGreens = 0;
		fateReds = 0;
		// Counts every fall. Only forgetExhaustionIfStale, resetForRespawn or resetToDefaults
		// bring it back to 0.
		exhaustion++;
		lastDownedTime = worldTime;
		// Going down spends a fate die, never dropping below zero.
		fateDice = Math.max(0, fateDice - 1);
		dirty = true;
	}

	/** Fate dice: spare chances to refuse falling. */
	public int fateDice() {
		return fateDice;
	}

	/** Whether any chance to refuse falling remains. */
	public boolean hasFateDice() {
		return fateDice > 0;
	}

	public void setFateDice(int count) {
		// Dice are clamped to 0..64.
		int clamped = Math.max(0, Math.min(count, BodyConfig.FATE_DICE_MAX));
		if (fateDice != clamped) {
			fateDice = clamped;
			dirty = true;
		}
	}

	/** Counts one fate roll: a green mark on success, a red one otherwise. */
	public void countFateRoll(boolean success) {
		if (success) {
			fateGreens++;
		} else {
			fateReds++;
		}
		dirty = true;
	}

	/** The character stands up; the rolls are cleared. Exhaustion remains. */
	public void standUp() {
		downed = false;
		fateGreens = 0;
		fateReds = 0;
		dirty = true;
	}

	/** Once more than 12000 ticks have passed since the last fall, exhaustion is forgotten. */
	public void forgetExhaustionIfStale(long worldTime) {
		// The interval must strictly exceed 12000 ticks. The exhaustion > 0 test keeps repeated
		// calls from marking the stats dirty again.
		if (exhaustion > 0 && worldTime - lastDownedTime > BodyConfig.DOWNED_EXHAUSTION_MEMORY) {
			exhaustion = 0;
			dirty = true;
		}
	}

	// --- Persistence bookkeeping ------------------------------------------

	public boolean isDirty() {
		return dirty;
	}

	public void clearDirty() {
		dirty = false;
	}

	public void markDirty() {
		dirty = true;
	}

	public void resetForRespawn() {
		// A fresh body is not a broken one: respawning does not resurrect old wounds as scars.
		for (BodyZone zone : BodyZone.ALL) scarPending[zone.ordinal()] = false;
		restoreZonesTo(0.5f);
		setThirst(BodyConfig.MAX_THIRST);
		setStink(0f);
		setFeltTemperature(BodyConfig.DEFAULT_TEMPERATURE);
		setVigour(maxVigour);
		downed = false;
		fateGreens = 0;
		fateReds = 0;
		exhaustion = 0;
		fateDice = BodyConfig.FATE_DICE_DEFAULT;
		dirty = true;
	}

	// --- Network sync ------------------------------------------------------

	public void write(class_2540 buf) {
		// The field order here is the wire format. read() must consume the same values in the same
		// order. The last fall time is not sent.
		for (int i = 0; i < BodyZone.COUNT; i++) {
			buf.method_52941(zoneHealth[i]);
			buf.method_10804(bonusHearts[i]);
			buf.method_10804(baseHearts[i]);
			buf.method_10804(scars[i]);
			buf.method_52964(scarPending[i]);
		}
		buf.method_52941(thirst);
		buf.method_52941(stink);
		buf.method_52941(feltTemperature);
		buf.method_52964(downed);
		buf.method_10804(fateGreens);
		buf.method_10804(fateReds);
		buf.method_10804(exhaustion);
		buf.method_10804(fateDice);
		buf.method_52964(beingHelped);
		buf.method_52941(vigour);
		buf.method_52941(maxVigour);
	}

	public static BodyStats read(class_2540 buf) {
		int[] base = new int[BodyZone.COUNT];
		float[] health = new float[BodyZone.COUNT];
		int[] bonus = new int[BodyZone.COUNT];
		int[] scarred = new int[BodyZone.COUNT];
		boolean[] pending = new boolean[BodyZone.COUNT];
		for (int i = 0; i < BodyZone.COUNT; i++) {
			health[i] = buf.readFloat();
			bonus[i] = buf.method_10816();
			base[i] = buf.method_10816();
			scarred[i] = buf.method_10816();
			pending[i] = buf.readBoolean();
		}
		// Java evaluates arguments left to right, so thirst, stink and felt temperature are read
		// in the order they were written.
		BodyStats stats = new BodyStats(health, bonus, buf.readFloat(), buf.readFloat(), buf.readFloat());
		// Replaces the default base hearts the constructor filled in. Values from the buffer are
		// taken without clamping.
		for (int i = 0; i < BodyZone.COUNT; i++) {
			stats.baseHearts[i] = base[i];
			stats.scars[i] = scarred[i];
			stats.scarPending[i] = pending[i];
		}
		stats.downed = buf.readBoolean();
		stats.fateGreens = buf.method_10816();
		stats.fateReds = buf.method_10816();
		stats.exhaustion = buf.method_10816();
		stats.fateDice = buf.method_10816();
		stats.beingHelped = buf.readBoolean();
		// Vigour and its ceiling are taken as sent, without re-clamping.
		stats.vigour = buf.readFloat();
		stats.maxVigour = buf.readFloat();
		return stats;
	}

	// --- Persistence (attachment) -----------------------------------------

	public static final Codec<BodyStats> CODEC = RecordCodecBuilder.create(instance -> instance.group(
		Codec.FLOAT.listOf().optionalFieldOf("zone_health", List.of()).forGetter(s -> boxed(s.zoneHealth)),
		Codec.INT.listOf().optionalFieldOf("bonus_hearts", List.of()).forGetter(s -> boxed(s.bonusHearts)),
		Codec.FLOAT.optionalFieldOf("thirst", 20f).forGetter(BodyStats::thirst),
		Codec.FLOAT.optionalFieldOf("stink", 0f).forGetter(BodyStats::stink),
		Codec.FLOAT.optionalFieldOf("felt_temperature", 20f).forGetter(BodyStats::feltTemperature),
		Codec.BOOL.optionalFieldOf("downed", false).forGetter(BodyStats::isDowned),
		Codec.INT.optionalFieldOf("fate_greens", 0).forGetter(BodyStats::fateGreens),
		Codec.INT.optionalFieldOf("fate_reds", 0).forGetter(BodyStats::fateReds),
		Codec.INT.optionalFieldOf("exhaustion", 0).forGetter(BodyStats::exhaustion),
		Codec.LONG.optionalFieldOf("last_downed", 0L).forGetter(BodyStats::lastDownedTime),
		Codec.INT.optionalFieldOf("fate_dice", 1).forGetter(BodyStats::fateDice),
		Codec.INT.listOf().optionalFieldOf("base_hearts", List.of()).forGetter(s -> boxed(s.baseHearts)),
		Codec.INT.listOf().optionalFieldOf("scars", List.of()).forGetter(s -> boxed(s.scars)),
		Codec.BOOL.listOf().optionalFieldOf("scar_pending", List.of()).forGetter(s -> boxed(s.scarPending)),
		Codec.FLOAT.optionalFieldOf("vigour", 100f).forGetter(BodyStats::vigour),
		Codec.FLOAT.optionalFieldOf("max_vigour", 100f).forGetter(BodyStats::maxVigour)
	).apply(instance, BodyStats::fromSaved));

	/**
	 * Starts from a fresh default body. Each list field replaces the defaults only if its length
	 * equals BodyZone.COUNT; otherwise that whole field keeps its defaults.
	 */
	private static BodyStats fromSaved(List<Float> health, List<Integer> bonus, float thirst, float stink, float felt,
			boolean downed, int greens, int reds, int exhaustion, long lastDowned, int fateDice, List<Integer> base,
			List<Integer> scarred, List<Boolean> pending, float vigour, float maxVigour) {
		BodyStats stats = createDefault();
		if (health.size() == BodyZone.COUNT) {
			for (int i = 0; i < BodyZone.COUNT; i++) stats.zoneHealth[i] = health.get(i);
		}
		if (bonus.size() == BodyZone.COUNT) {
			for (int i = 0; i < BodyZone.COUNT; i++) stats.bonusHearts[i] = bonus.get(i);
		}
		stats.thirst = thirst;
		stats.stink = stink;
		stats.feltTemperature = felt;
		// The ceiling is clamped before vigour is capped by it. For example, a saved ceiling of 0
		// becomes 1, and vigour is then held at 1 or below.
		stats.maxVigour = Math.max(BodyConfig.VIGOUR_CAP_LOWEST, Math.min(maxVigour, BodyConfig.VIGOUR_CAP_HIGHEST));
		stats.vigour = Math.min(vigour, stats.maxVigour);
		stats.downed = downed;
		stats.fateGreens = greens;
		stats.fateReds = reds;
		stats.exhaustion = exhaustion;
		stats.lastDownedTime = lastDowned;
		stats.fateDice = fateDice;
		if (base.size() == BodyZone.COUNT) {
			for (int i = 0; i < BodyZone.COUNT; i++) stats.baseHearts[i] = base.get(i);
		}
		if (scarred.size() == BodyZone.COUNT) {
			// Saved scar counts are clamped to 0..3, the same range setScars enforces.
			for (int i = 0; i < BodyZone.COUNT; i++) stats.scars[i] = Math.max(0, Math.min(scarred.get(i), BodyConfig.SCAR_MAX));
		}
		if (pending.size() == BodyZone.COUNT) {
			for (int i = 0; i < BodyZone.COUNT; i++) stats.scarPending[i] = pending.get(i);
		}
		return stats;
	}

	// --- Helpers -----------------------------------------------------------

	private static float[] fitted(float[] source) {
		// For example, 5 values into 6 zones leaves the last zone at 0.
		float[] result = new float[BodyZone.COUNT];
		System.arraycopy(source, 0, result, 0, Math.min(source.length, result.length));
		return result;
	}

	private static int[] fitted(int[] source) {
		int[] result = new int[BodyZone.COUNT];
		System.arraycopy(source, 0, result, 0, Math.min(source.length, result.length));
		return result;
	}

	/**
	 * Boxed copies for the codec getters, so the codec never holds the live arrays.
	 */
	private static List<Float> boxed(float[] values) {
		List<Float> list = new ArrayList<>(values.length);
		for (float value : values) list.add(value);
		return list;
	}

	private static List<Boolean> boxed(boolean[] values) {
		List<Boolean> list = new ArrayList<>(values.length);
		for (boolean value : values) list.add(value);
		return list;
	}

	private static List<Integer> boxed(int[] values) {
		List<Integer> list = new ArrayList<>(values.length);
		for (int value : values) list.add(value);
		return list;
	}
}
