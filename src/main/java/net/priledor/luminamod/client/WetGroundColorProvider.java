package net.priledor.luminamod.client;

import java.util.function.Predicate;

import net.minecraft.class_1920;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_310;
import net.minecraft.class_322;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_4076;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

/**
 * The shade a wet block face gets. The level comes from the tracker when it shows
 * one for the position, otherwise from the distance to the nearest water source in
 * the profile's reach; rain can raise it further.
 */
public final class WetGroundColorProvider implements class_322 {

	/** Returned when no water source is in reach. */
	public static final long NO_SOURCE = Long.MIN_VALUE;

	/** Channel share a fully wet face is darkened to; bone dry is untinted. */
	private static final double WETTEST = 0.6;

	/**
	 * Full width, in blocks, of the per-block jitter added to the distance from the
	 * source, so the outer edge of the wet area does not read as a perfect circle.
	 */
	private static final double EDGE_JITTER = 1.1;

	/**
	 * Offset subtracted from a 0..15 hash nibble, mottling the channel by -8..+7
	 * steps so faces of one level don't all share one exact shade.
	 */
	private static final int MOTTLE = 8;

	/** Multiply-tint color for the dry and unknown cases: no tint. */
	private static final int DRY = 0xFFFFFF;

	private static final Predicate<class_2680> IS_WATER = WetGroundColorProvider::isWaterSource;

	/**
	 * The section-level water memory. Section starts at {@code Long.MIN_VALUE}, not
	 * {@code 0}: section (0,0,0) packs to 0, and a fresh entry must read as
	 * "nothing cached", not as an answer for a section never scanned.
	 */
	private static final class NearbyWater {
		long section = Long.MIN_VALUE;
		int generation = -1;
		boolean present;
	}

	/**
	 * Each thread has its own entry, so threads never overwrite each other's. Only the last
	 * section asked is kept, so alternating between sections rescans each time.
	 */
	private static final ThreadLocal<NearbyWater> NEARBY_WATER =
			ThreadLocal.withInitial(NearbyWater::new);

	private final WetGroundBlocks.WetProfile profile;

	public WetGroundColorProvider(WetGroundBlocks.WetProfile profile) {
		this.profile = profile;
	}

	@Override
	public int getColor(class_2680 state, @Nullable class_1920 view, @Nullable class_2338 pos, int tintIndex) {
		// Without a view and a position there is nothing to look up, so the face stays untinted.
		if (view == null || pos == null) return DRY;

		// What the tracker currently shows for this position takes precedence.
		var shown = WetGroundTracker.shown(pos);
		int level;
		int seed;
		if (shown != null) {
			level = shown.level();
			seed = shown.seed();
		} else {
			class_638 world = class_310.method_1551().field_1687;
			if (world == null) return DRY;
			// The cached section scan gates the per-offset walk. When no source sits in the
			// scanned sections, no offset is read at all.
			long source = waterNearSection(world, pos)
					? nearestSource(world, pos, profile, null, null) : NO_SOURCE;
			if (source == NO_SOURCE) {
				level = 0;
				// A dry position still gets a seed. Level 0 alone gives no tint, but rain can
				// still wet it, and then this seed drives the mottle.
				seed = WetGroundColorProvider.hash(pos, 0);
			} else {
				// The seed comes from the source, so every block around one source shares one
				// jitter pattern.
				seed = WetGroundTracker.seedForSource(source);
				level = levelForDistance(pos, distanceBetween(pos, source), seed, profile);
			}
		}

		// profile.levels() must be non-zero. level/levels lies in 0..1.
		double wetness = (double) level / profile.levels();
		// Rain can wet a face even with no water source nearby.
		wetness = Math.max(wetness, WetGroundRain.wetnessFor(pos, profile));
		return shadeFor(pos, wetness, seed);
	}

	/**
	 * Whether any water source sits in the sections scanned around this one, cached
	 * per thread by section key and tracker generation.
	 */
	private static boolean waterNearSection(class_638 world, class_2338 pos) {
		int sx = class_4076.method_18675(pos.method_10263());
		int sy = class_4076.method_18675(pos.method_10264());
		int sz = class_4076.method_18675(pos.method_10260());
		long key = class_4076.method_18685(sx, sy, sz);
		NearbyWater cached = NEARBY_WATER.get();
		int gen = WetGroundTracker.generation();
		// Both the section key and the tracker generation must match. A generation change
		// invalidates every thread's entry at once.
		if (cached.section == key && cached.generation == gen) return cached.present;
		cached.section = key;
		cached.generation = gen;
		cached.present = scanForWater(world, sx, sy, sz);
		return cached.present;
	}

	/**
	 * Looks for water sources in the 3x3 loaded chunks around the section, in the
	 * section itself and the one above it, reading the section objects directly.
	 */
	private static boolean scanForWater(class_638 world, int sx, int sy, int sz) {
		int boundaryCount = world.method_32890();
		for (int cx = sx - 1; cx <= sx + 1; cx++) {
			for (int cz = sz - 1; cz <= sz + 1; cz++) {
				class_2818 chunk = world.method_2935().method_21730(cx, cz);
				if (chunk == null) continue;
				for (int sectionY = sy; sectionY <= sy + 1; sectionY++) {
					int index = world.method_31602(class_4076.method_18688(sectionY));
					// With sy + 1, the section above can fall past the world's top section. An
					// index outside the world's sections is skipped.
					if (index < 0 || index >= boundaryCount) continue;
					class_2826 section = chunk.method_38259(index);
					// The empty check comes first, so empty sections never run the per-state
					// predicate.
					if (!section.method_38292() && section.method_19523(IS_WATER)) return true;
				}
			}
		}
		return false;
	}

	/** True for a still water source. */
	public static boolean isWaterSource(class_2680 state) {
		class_3610 fluid = state.method_26227();
		return fluid.method_15771() && fluid.method_15767(class_3486.field_15517);
	}

	/**
	 * Walks the profile's offsets in order and returns the first water source found.
	 * When {@code overridePos} is given, that position is judged by
	 * {@code overrideState} instead of the world.
	 *
	 * @return the packed position of the source found, or {@link #NO_SOURCE}
	 */
	public static long nearestSource(class_1922 world, class_2338 pos, WetGroundBlocks.WetProfile profile, @Nullable class_2338 overridePos, @Nullable class_2680 overrideState) {
		int[] offsets = profile.offsets();
		// One mutable cursor is reused for every offset, so no position is allocated per lookup.
		class_2338.class_2339 cursor = new class_2338.class_2339();
		for (int offset : offsets) {
			int x = pos.method_10263() + WetGroundBlocks.unpackX(offset);
			int y = pos.method_10264() + WetGroundBlocks.unpackY(offset);
			int z = pos.method_10260() + WetGroundBlocks.unpackZ(offset);
			// A matching overridePos is judged only by overrideState. A null overrideState makes
			// that position count as no source.
			class_2680 state = (overridePos != null && overridePos.method_10263() == x && overridePos.method_10264() == y && overridePos.method_10260() == z)
					? overrideState
					: world.method_8320(cursor.method_10103(x, y, z));
			// The first match wins. The result is the nearest only if the profile's offsets are
			// ordered by distance.
			if (state != null && isWaterSource(state)) return class_2338.method_10064(x, y, z);
		}
		return NO_SOURCE;
	}

	/** Distance from a block's center to a packed source's center, in blocks. */
	public static double distanceBetween(class_2338 pos, long packedSource) {
		// Both ends are integer block coordinates, so the center-to-center difference equals the
		// coordinate difference.
		double dx = class_2338.method_10061(packedSource) - pos.method_10263();
		double dy = class_2338.method_10071(packedSource) - pos.method_10264();
		double dz = class_2338.method_10083(packedSource) - pos.method_10260();
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Distance to level. A per-block jitter of up to ±EDGE_JITTER/2 blocks shifts the
	 * distance first, so the dry cutoff is ragged rather than a clean circle.
	 */
	public static int levelForDistance(class_2338 pos, double distance, int seed, WetGroundBlocks.WetProfile profile) {
		// For example, with radius 8 and 4 levels, distance 5 and jitter +0.3 give effective 5.3.
		// Then share = 4.3/8 = 0.5375 and level = 4 - floor(2.15) = 2.
		double effective = distance + WetGroundColorProvider.jitter(pos, seed);
		if (effective > profile.radius()) return 0;
		// Everything within one block of the source counts as full wetness.
		double share = Math.max(0.0, effective - 1.0) / profile.radius();
		// Clamped to at least 1: anything inside the radius stays visibly wet.
		int level = profile.levels() - (int) Math.floor(share * profile.levels());
		return Math.max(1, Math.min(profile.levels(), level));
	}

	private static int shadeFor(class_2338 pos, double wetness, int seed) {
		if (wetness <= 0.0) return DRY;
		// Down to 60% of full brightness at full wetness.
		int channel = (int) Math.round(255.0 * (1.0 - 0.4 * Math.min(1.0, wetness)));
		// Per-block mottling from its own bits of the hash.
		int mottle = (WetGroundColorProvider.hash(pos, seed) >>> 8 & 0xF) - MOTTLE;
		channel = Math.max(0, Math.min(255, channel + mottle));
		// The same value goes in R, G and B, so the tint darkens without shifting hue.
		return (channel << 16) | (channel << 8) | channel;
	}

	/** Per-block jitter in ±EDGE_JITTER/2 blocks, stable for the block's key. */
	private static double jitter(class_2338 pos, int seed) {
		// The low byte 0..255 maps to -0.5..+0.5, times 1.1, giving ±0.55 blocks.
		return ((WetGroundColorProvider.hash(pos, seed) & 0xFF) / 255.0 - 0.5) * WetGroundColorProvider.EDGE_JITTER;
	}

	/** Position-and-seed cell hash for jitter and mottle. */
	public static int hash(class_2338 pos, int seed) {
		return WetGroundColorProvider.hash(pos.method_10263(), pos.method_10264(), pos.method_10260(), seed);
	}

	/** Integer mix of a block position and a seed. */
	public static int hash(int x, int y, int z, int seed) {
		// int multiplication wraps silently, and the mix relies on that.
		int h = x * 0x27d4eb2d;
		h ^= y * 0x165667b1;
		h ^= z * 0x9e3779b1;
		h ^= seed * 0x85ebca6b;
		// The xor-shifts and multiplies carry high bits down into the low bits that jitter and
		// mottle read.
		h ^= h >>> 15;
		h *= 0x2c1b3c6d;
		h ^= h >>> 12;
		h *= 0x297a2d39;
		h ^= h >>> 15;
		return h;
	}
}
