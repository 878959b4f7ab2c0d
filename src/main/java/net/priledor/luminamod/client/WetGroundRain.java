package net.priledor.luminamod.client;

import java.util.Random;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_4076;
import net.minecraft.class_638;
import net.minecraft.class_761;

/**
 * Rain darkens exposed ground. While it rains a wetness wave steps up one notch per
 * beat, and steps back down once the rain stops; each step re-renders the surface
 * sections around the player.
 */
public final class WetGroundRain {

	/** Number of wave steps between dry and fully wet. */
	private static final int WAVES = 8;

	/** Ticks per wave step. */
	private static final int TICKS_PER_WAVE = 25;

	/** Largest per-position delay, as a share of the full wave, before a position starts to wet. */
	private static final double STAGGER = 0.6;

	/**
	 * Extra rebuilds after the wave reaches its target, SETTLE_SPACING ticks apart,
	 * to repaint sections rendered before everything had caught up.
	 */
	private static final int SETTLE_PASSES = 3;
	private static final int SETTLE_SPACING = 40;

	private static final Random STORM_SEEDS = new Random();

	private WetGroundRain() {}

	/**
	 * wave and stormSeed are written in tick but read by wetnessFor, which can run on other
	 * threads.
	 */
	private static volatile int wave;
	private static int nextWaveTick;
	private static int clientTick;
	private static volatile int stormSeed;
	private static int settlePasses;
	private static int nextSettleTick;

	public static void tick(class_310 client, class_638 world) {
		clientTick++;
		// Step the wave one notch toward the target every TICKS_PER_WAVE ticks.
		int target = world != null && world.method_8419() ? WAVES : 0;
		if (wave == target) {
			// Settle passes run only while the wave rests at its target.
			if (settlePasses > 0 && clientTick >= nextSettleTick) {
				settlePasses--;
				nextSettleTick = clientTick + SETTLE_SPACING;
				rebuildSurfaceSections(client, world);
			}
			return;
		}
		if (clientTick < nextWaveTick) return;
		// A new seed is drawn only when starting from dry. One storm keeps its pattern through the
		// whole rise and fall.
		if (wave == 0) stormSeed = STORM_SEEDS.nextInt();
		wave += Integer.signum(target - wave);
		nextWaveTick = clientTick + TICKS_PER_WAVE;
		// Settle passes are armed only on the step that reaches the target. An intermediate step
		// clears any still pending.
		settlePasses = wave == target ? SETTLE_PASSES : 0;
		nextSettleTick = clientTick + SETTLE_SPACING;
		rebuildSurfaceSections(client, world);
	}

	/**
	 * Schedules a re-render of every section spanning the motion-blocking surface of
	 * each loaded chunk within view distance plus one around the player.
	 */
	private static void rebuildSurfaceSections(class_310 client, class_638 world) {
		class_761 renderer = client.field_1769;
		if (renderer == null || world == null || client.field_1724 == null) return;
		// Reach is counted in chunks: view distance plus one.
		int reach = client.field_1690.method_42503().method_41753().intValue() + 1;
		int centerX = class_4076.method_18675(client.field_1724.method_31477());
		int centerZ = class_4076.method_18675(client.field_1724.method_31479());
		for (int cx = centerX - reach; cx <= centerX + reach; cx++) {
			for (int cz = centerZ - reach; cz <= centerZ + reach; cz++) {
				class_2818 chunk = world.method_2935().method_21730(cx, cz);
				if (chunk == null) continue;
				// Surface height range of this chunk.
				int minY = Integer.MAX_VALUE;
				int maxY = Integer.MIN_VALUE;
				for (int dx = 0; dx < 16; dx++) {
					for (int dz = 0; dz < 16; dz++) {
						int m = chunk.method_12005(class_2902.class_2903.field_13197, dx, dz);
						minY = Math.min(minY, m);
						maxY = Math.max(maxY, m);
					}
				}
				if (minY > maxY) continue;
				int from = class_4076.method_18675(minY);
				int to = class_4076.method_18675(maxY);
				for (int section = from; section <= to; section++) {
					// This is the center of a 16-block section. Giving the same point as both
					// corners marks just the section holding it.
					int sx = cx * 16 + 8;
					int sy = section * 16 + 8;
					int sz = cz * 16 + 8;
					renderer.method_18146(sx, sy, sz, sx, sy, sz);
				}
			}
		}
	}

	/** How wet rain makes this position right now: 0 = dry, up to the profile's rain share. */
	public static double wetnessFor(class_2338 pos, WetGroundBlocks.WetProfile profile) {
		if (wave == 0) return 0.0;
		double progress = (double) wave / WAVES;
		// Each position starts wetting at its own hashed point in the wave.
		double threshold = WetGroundRain.unitHash(pos, stormSeed) * STAGGER;
		// For example, wave 4 gives progress 0.5, and a threshold of 0.3 gives (0.5 - 0.3) / 0.4 =
		// 0.5. At wave 8 the threshold is at most 0.6, so every position reaches at least 1.
		double reached = (progress - threshold) / (1.0 - STAGGER);
		if (reached <= 0.0) return 0.0;
		// Covered positions and columns without rain stay dry.
		if (!WetGroundRain.isRainedOn(pos)) return 0.0;
		// Vary the result by up to 15% per position.
		double palette = 1.0 - WetGroundRain.unitHash(pos, stormSeed ^ 0x9E3779B9) * 0.15;
		return Math.min(1.0, reached) * profile.rainShare() * palette;
	}

	/** Per-position hash mapped to 0..1 (16 bits). */
	private static double unitHash(class_2338 pos, int seed) {
		// Bits 8..23 are used, so the result has 65536 steps.
		return (WetGroundColorProvider.hash(pos, seed) >>> 8 & 0xFFFF) / 65535.0;
	}

	/**
	 * Whether rain reaches this block: the motion-blocking heightmap of its column
	 * must not rise above the block, and its column must get rain.
	 */
	private static boolean isRainedOn(class_2338 pos) {
		class_638 world = class_310.method_1551().field_1687;
		if (world == null) return false;
		// A heightmap value of exactly y + 1 still counts as exposed. Only something higher covers
		// the block.
		if (world.method_8624(class_2902.class_2903.field_13197, pos.method_10263(), pos.method_10260()) > pos.method_10264() + 1) return false;
		return WetGroundRain.rainsOverColumn(world, pos);
	}

	/** Per-thread cache of the last chunk column's rain answer, keyed by tracker generation. */
	private static final class Column {
		/**
		 * MIN_VALUE and generation -1 make a fresh entry match no real chunk and no generation of
		 * 0 or more.
		 */
		int chunkX = Integer.MIN_VALUE;
		int chunkZ = Integer.MIN_VALUE;
		int generation = -1;
		boolean rains;
	}

	private static final ThreadLocal<Column> COLUMN = ThreadLocal.withInitial(Column::new);

	private static boolean rainsOverColumn(class_638 world, class_2338 pos) {
		// Keyed by chunk, not block: the first position asked in a chunk decides for it.
		int chunkX = class_4076.method_18675(pos.method_10263());
		int chunkZ = class_4076.method_18675(pos.method_10260());
		int generation = WetGroundTracker.generation();
		Column cached = COLUMN.get();
		if (cached.chunkX == chunkX && cached.chunkZ == chunkZ && cached.generation == generation) return cached.rains;
		cached.chunkX = chunkX;
		cached.chunkZ = chunkZ;
		cached.generation = generation;
		// Only rain counts, not snow or no precipitation.
		cached.rains = world.method_23753(pos).comp_349().method_48162(pos) == class_1959.class_1963.field_9382;
		return cached.rains;
	}
}
