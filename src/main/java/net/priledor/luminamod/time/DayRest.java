package net.priledor.luminamod.time;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * Remembers whether each sleeping player lay down by day or by night, so that their rest
 * can end once the light has turned since then.
 */
public final class DayRest {

	/** Whether it was day when the player lay down. */
	private static final Map<UUID, Boolean> LAY_DOWN_IN_DAY = new ConcurrentHashMap<>();

	private DayRest() {
	}

	/** The player has gone to bed - remember whether it was day. */
	public static void remember(class_1657 player) {
		// A second call for the same player overwrites the earlier record rather than keeping the
		// first.
		LAY_DOWN_IN_DAY.put(player.method_5667(), player.method_37908().method_8530());
	}

	/** The player is up again. */
	public static void forget(class_1657 player) {
		LAY_DOWN_IN_DAY.remove(player.method_5667());
	}

	/**
	 * Whether day has turned to night, or night to day, since the player lay down.
	 */
	public static boolean lightHasTurned(class_1657 player) {
		class_1937 world = player.method_37908();
		Boolean layDownInDay = LAY_DOWN_IN_DAY.get(player.method_5667());
		if (layDownInDay == null) {
			// No record of lying down: treat it as having lain down at night.
			return world.method_8530();
		}
		// Compares the current method_8530 result against the one stored at lying down.
		return world.method_8530() != layDownInDay;
	}
}
