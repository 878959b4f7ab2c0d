package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;

/** Stand-in for Fabric API's ServerPlayerEvents. */
public final class ServerPlayerEvents {
	private ServerPlayerEvents() {
	}

	/**
	 * Fabric API also has COPY_FROM, but only AFTER_RESPAWN is here.
	 */
	public static final Event<AfterRespawn> AFTER_RESPAWN = EventFactory.createArrayBacked(AfterRespawn.class,
			callbacks -> (oldPlayer, newPlayer, alive) -> {
				for (AfterRespawn c : callbacks) c.afterRespawn(oldPlayer, newPlayer, alive);
			});

	@FunctionalInterface
	public interface AfterRespawn {
		void afterRespawn(class_3222 oldPlayer, class_3222 newPlayer, boolean alive);
	}
}
