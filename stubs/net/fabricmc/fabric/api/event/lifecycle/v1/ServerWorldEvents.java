/*
 * Unlike Fabric API, this stub has no world UNLOAD event.
 */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerWorldEvents. */
public final class ServerWorldEvents {
	private ServerWorldEvents() {
	}

	public static final Event<Load> LOAD = EventFactory.createArrayBacked(Load.class,
			callbacks -> (server, world) -> {
				for (Load c : callbacks) c.onWorldLoad(server, world);
			});

	@FunctionalInterface
	public interface Load {
		void onWorldLoad(MinecraftServer server, class_3218 world);
	}
}
