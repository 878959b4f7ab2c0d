/*
 * Unlike Fabric API, this stub has no entity unload event.
 */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

/** Stand-in for Fabric API's ServerEntityEvents. */
public final class ServerEntityEvents {
	private ServerEntityEvents() {
	}

	public static final Event<Load> ENTITY_LOAD = EventFactory.createArrayBacked(Load.class,
			callbacks -> (entity, world) -> {
				for (Load c : callbacks) c.onLoad(entity, world);
			});

	@FunctionalInterface
	public interface Load {
		void onLoad(class_1297 entity, class_3218 world);
	}
}
