/*
 * Unlike Fabric API, this stub has no SERVER_STARTING or data pack reload events.
 */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerLifecycleEvents. */
public final class ServerLifecycleEvents {
	private ServerLifecycleEvents() {
	}

	public static final Event<ServerStarted> SERVER_STARTED = EventFactory.createArrayBacked(ServerStarted.class,
			callbacks -> server -> {
				for (ServerStarted c : callbacks) c.onServerStarted(server);
			});

	public static final Event<ServerStopping> SERVER_STOPPING = EventFactory.createArrayBacked(ServerStopping.class,
			callbacks -> server -> {
				for (ServerStopping c : callbacks) c.onServerStopping(server);
			});

	public static final Event<ServerStopped> SERVER_STOPPED = EventFactory.createArrayBacked(ServerStopped.class,
			callbacks -> server -> {
				for (ServerStopped c : callbacks) c.onServerStopped(server);
			});

	@FunctionalInterface
	public interface ServerStarted {
		void onServerStarted(MinecraftServer server);
	}

	@FunctionalInterface
	public interface ServerStopping {
		void onServerStopping(MinecraftServer server);
	}

	@FunctionalInterface
	public interface ServerStopped {
		void onServerStopped(MinecraftServer server);
	}
}
