/*
 * Unlike Fabric API, this stub has no CANCELED event for breaks that a BEFORE listener stopped.
 */
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's PlayerBlockBreakEvents. BEFORE stops at the first listener answering false. */
public final class PlayerBlockBreakEvents {
	private PlayerBlockBreakEvents() {
	}

	public static final Event<Before> BEFORE = EventFactory.createArrayBacked(Before.class,
			listeners -> (world, player, pos, state, blockEntity) -> {
				for (Before l : listeners) {
					if (!l.beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
				}
				return true;
			});

	public static final Event<After> AFTER = EventFactory.createArrayBacked(After.class,
			listeners -> (world, player, pos, state, blockEntity) -> {
				for (After l : listeners) l.afterBlockBreak(world, player, pos, state, blockEntity);
			});

	@FunctionalInterface
	public interface Before {
		boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity);
	}

	@FunctionalInterface
	public interface After {
		void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity);
	}
}
