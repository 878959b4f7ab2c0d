package net.priledor.luminamod.client;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4076;
import net.minecraft.class_638;
import net.minecraft.class_761;

/**
 * Client-side water bookkeeping for {@link WetGroundColorProvider}: a generation
 * counter that cache-aware rendering keys off, plus the flow animation — freshly
 * wet ground fills outward from a source block instead of appearing full-grown.
 */
public final class WetGroundTracker {

	/** Ticks between one-level changes of a block's currently requested level. */
	private static final int TICKS_PER_STEP = 15;
	/** Ticks of start delay per block of distance from the source. */
	private static final int TICKS_PER_BLOCK = 20;
	/** Exclusive bound of a block's hash-based start stagger, so neighbours don't step in lockstep. */
	private static final int MAX_START_JITTER = 30;
	/**
	 * Cap on the per-source seed map. When reached, the map is cleared and
	 * unrecorded sources fall back to a pure position hash.
	 */
	private static final int MAX_TRACKED_SOURCES = 2048;

	/**
	 * What the provider should display at a wet block: the soak level being
	 * animated, and the seed it renders with.
	 */
	public record Shown(byte level, int seed) {
	}

	/** Published along the way: block → currently displayed level + seed. */
	private static final Map<Long, Shown> DISPLAYED = new ConcurrentHashMap<>();
	/** Placed sources' seeds, so every block of a flood animates from the seed of that flood. */
	private static final Map<Long, Integer> SOURCE_SEEDS = new ConcurrentHashMap<>();
	/** Active soaks, owned by the client tick. */
	private static final Long2ObjectMap<Soak> SOAKING = new Long2ObjectOpenHashMap<>();
	/** Fresh seeds for placed sources and splashes. */
	private static final Random SEED_SOURCE = new Random();

	/**
	 * Volatile so readers on other threads see each bump; only a change of value matters, never
	 * the value itself.
	 */
	private static volatile int generation;
	/**
	 * Advances only on ticks where something is soaking, so scheduled ticks stay relative to this
	 * paused clock, not to game time.
	 */
	private static int clientTick;
	/**
	 * Compared by identity each tick; any change, including to null, wipes all soak state.
	 */
	private static class_638 trackedWorld;

	private WetGroundTracker() {
	}

	/** Mutable soak record: level + timing; the displayed map holds the published copy. */
	private static final class Soak {
		byte current;
		byte target;
		int seed;
		int nextStepTick;
		/** Level to return to once the hold ends. */
		byte restLevel;
		/** 0 = plain soak, otherwise the tick the plateau hold ends (also the hold flag). */
		int holdUntilTick;
	}

	/** Bumps whenever already-meshed wet ground must re-evaluate its level (render cache key). */
	public static int generation() {
		return generation;
	}

	/** Forces renderers to re-evaluate wet ground from block state. */
	public static void invalidate() {
		generation++;
	}

	/** Wires the client ticker and the chunk load/unload invalidation. */
	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(WetGroundTracker::tick);
		ClientChunkEvents.CHUNK_LOAD.register((world, chunk) -> invalidate());
		ClientChunkEvents.CHUNK_UNLOAD.register((world, chunk) -> invalidate());
	}

	/**
	 * The provider's render-time fast path: the animated state of a block, or null
	 * when it isn't soaking. With nothing soaking this costs one empty-map check.
	 */
	public static Shown shown(class_2338 pos) {
		// The empty check skips packing and boxing the key on the common path.
		return DISPLAYED.isEmpty() ? null : DISPLAYED.get(pos.method_10063());
	}

	/**
	 * A source's seed: the recorded one for placed sources, otherwise a hash of
	 * the source position.
	 */
	public static int seedForSource(long sourcePos) {
		if (!SOURCE_SEEDS.isEmpty()) {
			Integer seed = SOURCE_SEEDS.get(sourcePos);
			if (seed != null) {
				return seed;
			}
		}
		// Salt 0 keeps unrecorded sources stable: the same position always gives the same seed.
		return WetGroundColorProvider.hash(class_2338.method_10061(sourcePos),
				class_2338.method_10071(sourcePos), class_2338.method_10083(sourcePos), 0);
	}

	/**
	 * Block change hook. A source place/break re-levels the surrounding area
	 * (queueArea); a wet-eligible block appearing where there was none soaks in
	 * from its nearest source.
	 */
	public static void onBlockChanged(class_1922 world, class_2338 pos, class_2680 oldState, class_2680 newState) {
		boolean wasWater = WetGroundColorProvider.isWaterSource(oldState);
		boolean isWater = WetGroundColorProvider.isWaterSource(newState);

		if (wasWater != isWater) {
			long key = pos.method_10063();
			// Already-meshed blocks must re-read their level now that a source appeared or
			// vanished.
			invalidate();
			if (isWater) {
				if (SOURCE_SEEDS.size() >= MAX_TRACKED_SOURCES) {
					// Clearing before the put keeps the map at or under 2048 entries, and the new
					// seed always survives.
					SOURCE_SEEDS.clear();
				}
				// Recorded before queueArea so the re-level reads this seed, not the position
				// hash.
				SOURCE_SEEDS.put(key, SEED_SOURCE.nextInt());
			}

			queueArea(world, pos, isWater);

			if (!isWater) {
				// Removed only after queueArea, so the removal wave still uses the seed the flood
				// was drawn with.
				SOURCE_SEEDS.remove(key);
			}
			return;
		}

		WetGroundBlocks.WetProfile profile = WetGroundBlocks.profileFor(newState);

		// Only a block that just became eligible soaks; one that stays eligible keeps its current
		// look.
		if (profile == null || WetGroundBlocks.profileFor(oldState) != null) {
			return;
		}

		long source = WetGroundColorProvider.nearestSource(world, pos, profile, null, null);
		// Long.MIN_VALUE means no source within the profile's reach.
		if (source == WetGroundColorProvider.NO_SOURCE) {
			return;
		}

		int seed = seedForSource(source);
		int target = WetGroundColorProvider.levelForDistance(pos,
				WetGroundColorProvider.distanceBetween(pos, source), seed, profile);

		if (target > 0) {
			/* No distance delay: the block itself is what changed. */
			queue(pos.method_10063(), (byte) 0, (byte) target, seed, startTick(pos, 0, seed));
		}
	}

	/**
	 * Briefly wets the wet-eligible blocks in a small bowl under an impact, holds
	 * them for a while, then lets them settle back to the level their nearest
	 * source gives.
	 */
	public static void splash(class_1922 world, class_2338 impact) {
		int seed = SEED_SOURCE.nextInt();
		class_2338.class_2339 cursor = new class_2338.class_2339();
		LongOpenHashSet touched = null;

		for (int dy = -SPLASH_RADIUS; dy <= 0; dy++) {
			for (int dx = -SPLASH_RADIUS; dx <= SPLASH_RADIUS; dx++) {
				for (int dz = -SPLASH_RADIUS; dz <= SPLASH_RADIUS; dz++) {
					cursor.method_10103(impact.method_10263() + dx, impact.method_10264() + dy,
							impact.method_10260() + dz);
					// The rim threshold is 2 ± 0.7. A straight-out block at distance 2 stays when
					// unitHash ≥ 0.5; a corner at dx=dz=2 (2.83) never does.
					double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

					/* The bowl's rim is decided per block, deterministically: a hard
				       sphere reads as geometry, a jittered one as a footprint. */
					if (distance
							> (double) SPLASH_RADIUS + (unitHash(cursor, seed) - 0.5) * SPLASH_EDGE_JITTER) {
						continue;
					}

					WetGroundBlocks.WetProfile profile = WetGroundBlocks.profileFor(world.method_8320(cursor));

					if (profile == null) {
						continue;
					}

					/* The level this block settles back to after the hold. */
					long source = WetGroundColorProvider.nearestSource(world, cursor, profile, null, null);
					int rest = source == WetGroundColorProvider.NO_SOURCE ? 0 : WetGroundColorProvider.levelForDistance(cursor,
							WetGroundColorProvider.distanceBetween(cursor, source), seedForSource(source), profile);
					// One hash bit picks a splash level of 1 or 2.
					int wet = 1 + (WetGroundColorProvider.hash(cursor, seed) >>> 20 & 1);

					// A splash only ever wets; blocks already at or above the splash level are
					// left alone.
					if (wet <= rest) {
						continue;
					}

					long blockKey = cursor.method_10063();
					// From and to are equal, so a new soak shows the splash level immediately with
					// no ramp.
					queue(blockKey, (byte) wet, (byte) wet, seed, clientTick);

					/* Hold the splash level, then fall back to the rest level. */
					Soak soak = SOAKING.get(blockKey);
					soak.restLevel = (byte) rest;
					soak.holdUntilTick = clientTick + SPLASH_HOLD;
					(touched == null ? touched = new LongOpenHashSet() : touched).add(sectionOf(blockKey));
				}
			}
		}

		/* Rebuild the touched sections right away. */
		if (touched != null) {
			// New soaks publish their level without a step, and tick only rerenders on steps, so
			// the splash must rebuild here.
			rerender(class_310.method_1551(), touched);
		}
	}
	/** Unit-interval hash for per-block randomness. */
	private static double unitHash(class_2338 pos, int seed) {
		// 16 hash bits over 65535 give a value in [0, 1], both ends included.
		return (WetGroundColorProvider.hash(pos, seed) >>> 8 & 0xFFFF) / 65535.0;
	}

	/** The render section containing a packed block position. */
	private static long sectionOf(long blockKey) {
		return class_4076.method_18685(class_4076.method_18675(class_2338.method_10061(blockKey)),
				class_4076.method_18675(class_2338.method_10071(blockKey)),
				class_4076.method_18675(class_2338.method_10083(blockKey)));
	}


	/**
	 * Bowl reach in blocks: 5×5 across, from the impact row down 2 blocks.
	 */
	private static final int SPLASH_RADIUS = 2;
	/** Hash-randomized rim reach, in blocks: the bowl's edge fuzzes instead of cutting in a sphere. */
	private static final double SPLASH_EDGE_JITTER = 1.4;
	/** Ticks a splash holds its level before settling back. */
	private static final int SPLASH_HOLD = 200;
	/**
	 * Re-levels the area around a placed or removed source: every block whose level
	 * changes soaks toward its new level, starting after a delay based on its
	 * distance from the source.
	 */
	private static void queueArea(class_1922 world, class_2338 sourcePos, boolean placed) {
		/* Horizontal reach of the scan; each profile limits it further. */
		int radius = WetGroundBlocks.MAX_RADIUS;
		int sourceSeed = seedForSource(sourcePos.method_10063());
		class_2338.class_2339 cursor = new class_2338.class_2339();

		// Only the source's level and up to 5 blocks below it; verticalReach narrows this per
		// profile.
		for (int dy = -WetGroundBlocks.MAX_VERTICAL_REACH; dy <= 0; dy++) {
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					int distanceSquared = dx * dx + dy * dy + dz * dz;

					if (distanceSquared == 0) {
						continue; // the source block itself
					}

					cursor.method_10103(sourcePos.method_10263() + dx, sourcePos.method_10264() + dy,
							sourcePos.method_10260() + dz);
					WetGroundBlocks.WetProfile profile = WetGroundBlocks.profileFor(world.method_8320(cursor));

					/* Only blocks within the profile's radius and vertical reach. */
					if (profile == null || distanceSquared > profile.radius() * profile.radius()
							|| -dy > profile.verticalReach()) {
						continue;
					}

					/* The nearest other source, with this source's position read as air:
					   the level the block has without this source. */
					long other = WetGroundColorProvider.nearestSource(world, cursor, profile, sourcePos,
							class_2246.field_10124.method_9564());
					// With no other source, without is 0 and the seed falls back to this source's.
					int otherSeed = other == WetGroundColorProvider.NO_SOURCE ? sourceSeed : seedForSource(other);
					int without = other == WetGroundColorProvider.NO_SOURCE ? 0
							: WetGroundColorProvider.levelForDistance(cursor,
							WetGroundColorProvider.distanceBetween(cursor, other), otherSeed, profile);
					double distance = Math.sqrt(distanceSquared);
					int fromSource = WetGroundColorProvider.levelForDistance(cursor, distance, sourceSeed,
							profile);
					// Ties go to this source, so its seed decides equal levels.
					boolean sourceWins = fromSource >= without;
					int with = Math.max(without, fromSource);
					// Placing goes without → with, removing the reverse. With without=1 and
					// fromSource=3: 1→3 on place, 3→1 on break.
					int before = placed ? without : with;
					int after = placed ? with : without;

					// Skipped where another source is already at least as wet.
					if (before == after) {
						continue;
					}

					/* The seed of whichever source decides the final level. */
					int endSeed = placed ? (sourceWins ? sourceSeed : otherSeed) : otherSeed;
					// The delay always uses this source's seed, so the wave front spreads from
					// this source.
					queue(cursor.method_10063(), (byte) before, (byte) after, endSeed,
							startTick(cursor, distance, sourceSeed));
				}
			}
		}
	}

	/**
	 * A soak's first step tick: a delay proportional to the distance from the
	 * source, plus a hash-based stagger.
	 */
	private static int startTick(class_2338 pos, double distance, int seed) {
		// floorMod keeps the stagger in 0..29 even for a negative hash. Distance 3 gives 60 ticks
		// of delay plus that stagger.
		int stagger = Math.floorMod(WetGroundColorProvider.hash(pos, seed), MAX_START_JITTER);
		return clientTick + (int) Math.round(distance * TICKS_PER_BLOCK) + stagger;
	}

	/** Starts a soak toward {@code to}, or retargets a running one — current level and timing kept. */
	private static void queue(long key, byte from, byte to, int seed, int firstStepTick) {
		// An existing soak keeps its current level, step timing and hold fields; from and
		// firstStepTick only apply to a new one.
		Soak soak = SOAKING.get(key);

		if (soak == null) {
			soak = new Soak();
			soak.current = from;
			soak.nextStepTick = firstStepTick;
			SOAKING.put(key, soak);
		}

		soak.target = to;
		soak.seed = seed;
		// Published at once, so rendering shows the start level before the first step.
		DISPLAYED.put(key, new Shown(soak.current, seed));
	}

	/** Level advancement: one step per interval toward the target, section-batched rerenders. */
	private static void tick(class_310 client) {
		class_638 world = client.field_1687;

		if (world != trackedWorld) {
			/* A new world starts with no soaks or seeds. */
			SOAKING.clear();
			DISPLAYED.clear();
			SOURCE_SEEDS.clear();
			trackedWorld = world;
			invalidate();
		}

		// Runs before the early return, so rain ticks even when nothing soaks.
		WetGroundRain.tick(client, world);

		if (world == null || SOAKING.isEmpty()) {
			return;
		}

		clientTick++;
		LongOpenHashSet dirtySections = null;

		var entries = SOAKING.long2ObjectEntrySet().iterator();
		while (entries.hasNext()) {
			Long2ObjectMap.Entry<Soak> entry = entries.next();
			Soak soak = entry.getValue();

			if (clientTick < soak.nextStepTick) {
				continue;
			}

			long key = entry.getLongKey();

			/* Plateaus: wait until the hold ends, then head for the rest level. */
			if (soak.current == soak.target && soak.holdUntilTick > 0) {
				if (clientTick < soak.holdUntilTick) {
					// Jump straight to the hold's end instead of waking every step.
					soak.nextStepTick = soak.holdUntilTick;
					continue;
				}

				soak.target = soak.restLevel;
				soak.holdUntilTick = 0;
			}

			if (soak.current != soak.target) {
				// Moves one level per step toward the target, in either direction.
				soak.current += (byte) Integer.signum(soak.target - soak.current);
			}

			soak.nextStepTick = clientTick + TICKS_PER_STEP;

			// A finished soak leaves both maps, and rendering falls back to the block-state level.
			// A held soak stays even at its target.
			if (soak.current == soak.target && soak.holdUntilTick == 0) {
				entries.remove();
				DISPLAYED.remove(key);
			} else {
				DISPLAYED.put(key, new Shown(soak.current, soak.seed));
			}

			/* Mark the section holding this block for rebuild. */
			(dirtySections == null ? dirtySections = new LongOpenHashSet() : dirtySections).add(
					class_4076.method_18685(class_4076.method_18675(class_2338.method_10061(key)),
							class_4076.method_18675(class_2338.method_10071(key)),
							class_4076.method_18675(class_2338.method_10083(key))));
		}

		if (dirtySections != null) {
			rerender(client, dirtySections);
		}
	}

	/** Schedules a rebuild of each section through its center block. */
	private static void rerender(class_310 client, LongSet packedSections) {
		// Null before the level renderer exists; the sections stay dirty in no list.
		class_761 renderer = client.field_1769;

		if (renderer == null) {
			return;
		}

		for (LongIterator it = packedSections.iterator(); it.hasNext(); ) {
			long section = it.nextLong();
			// Section coordinate × 16 + 8 is the section's center block: section 2 → block 40.
			int cellX = class_4076.method_18686(section) * 16 + 8;
			int cellY = class_4076.method_18689(section) * 16 + 8;
			int cellZ = class_4076.method_18690(section) * 16 + 8;
			renderer.method_18146(cellX, cellY, cellZ, cellX, cellY, cellZ);
		}
	}
}
