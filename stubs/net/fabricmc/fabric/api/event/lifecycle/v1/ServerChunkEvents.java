/*
 * Unlike Fabric API, this stub offers no chunk unload event.
 */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

/** Stand-in for Fabric API's ServerChunkEvents. */
public final class ServerChunkEvents {
	private ServerChunkEvents() {
	}

	public static final Event<Load> CHUNK_LOAD = EventFactory.createArrayBacked(Load.class,
			callbacks -> (world, chunk) -> {
				for (Load c : callbacks) c.onChunkLoad(world, chunk);
			});

	@FunctionalInterface
	public interface Load {
		void onChunkLoad(class_3218 world, class_2818 chunk);
	}
}
