/*
 * Unlike Fabric API, this stub has no INIT event that fires before play networking is ready.
 */
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerPlayConnectionEvents. */
public final class ServerPlayConnectionEvents {
	private ServerPlayConnectionEvents() {
	}

	public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class,
			callbacks -> (handler, sender, server) -> {
				for (Join c : callbacks) c.onPlayReady(handler, sender, server);
			});

	public static final Event<Disconnect> DISCONNECT = EventFactory.createArrayBacked(Disconnect.class,
			callbacks -> (handler, server) -> {
				for (Disconnect c : callbacks) c.onPlayDisconnect(handler, server);
			});

	@FunctionalInterface
	public interface Join {
		void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
	}

	@FunctionalInterface
	public interface Disconnect {
		void onPlayDisconnect(class_3244 handler, MinecraftServer server);
	}
}
