package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Stand-in for Fabric API's ServerEntityWorldChangeEvents. */
public final class ServerEntityWorldChangeEvents {
	private ServerEntityWorldChangeEvents() {
	}

	/**
	 * Fabric API also has AFTER_ENTITY_CHANGE_WORLD, but this stub keeps only the player event.
	 */
	public static final Event<AfterPlayerChange> AFTER_PLAYER_CHANGE_WORLD = EventFactory.createArrayBacked(
			AfterPlayerChange.class, callbacks -> (player, origin, destination) -> {
				for (AfterPlayerChange c : callbacks) c.afterChangeWorld(player, origin, destination);
			});

	@FunctionalInterface
	public interface AfterPlayerChange {
		void afterChangeWorld(class_3222 player, class_3218 origin, class_3218 destination);
	}
}
