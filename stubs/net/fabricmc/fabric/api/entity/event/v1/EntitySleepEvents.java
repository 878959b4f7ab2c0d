package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;

/** Stand-in for Fabric API's EntitySleepEvents. ALLOW_SLEEP_TIME: the first non-PASS answer decides. */
public final class EntitySleepEvents {
	private EntitySleepEvents() {
	}

	/**
	 * Only three sleep events exist in this stub; Fabric API's EntitySleepEvents has more, such as
	 * ALLOW_SLEEPING and ALLOW_BED.
	 */
	public static final Event<AllowSleepTime> ALLOW_SLEEP_TIME = EventFactory.createArrayBacked(AllowSleepTime.class,
			callbacks -> (player, sleepingPos, vanillaResult) -> {
				for (AllowSleepTime c : callbacks) {
					class_1269 result = c.allowSleepTime(player, sleepingPos, vanillaResult);
					if (result != class_1269.field_5811) return result;
				}
				return class_1269.field_5811;
			});

	public static final Event<StartSleeping> START_SLEEPING = EventFactory.createArrayBacked(StartSleeping.class,
			callbacks -> (entity, sleepingPos) -> {
				for (StartSleeping c : callbacks) c.onStartSleeping(entity, sleepingPos);
			});

	public static final Event<StopSleeping> STOP_SLEEPING = EventFactory.createArrayBacked(StopSleeping.class,
			callbacks -> (entity, sleepingPos) -> {
				for (StopSleeping c : callbacks) c.onStopSleeping(entity, sleepingPos);
			});

	@FunctionalInterface
	public interface AllowSleepTime {
		class_1269 allowSleepTime(class_1657 player, class_2338 sleepingPos, boolean vanillaResult);
	}

	@FunctionalInterface
	public interface StartSleeping {
		void onStartSleeping(class_1309 entity, class_2338 sleepingPos);
	}

	@FunctionalInterface
	public interface StopSleeping {
		void onStopSleeping(class_1309 entity, class_2338 sleepingPos);
	}
}
