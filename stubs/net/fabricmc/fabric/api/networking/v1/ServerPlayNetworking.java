package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

/** Stand-in for Fabric API's ServerPlayNetworking: payloads go to the in-process client through their S2C codec. */
public final class ServerPlayNetworking {
	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return LocalConnection.SERVER_RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) {
		return LocalConnection.canSendToClient(player, type);
	}

	public static void send(class_3222 player, class_8710 payload) {
		LocalConnection.sendToClient(player, payload);
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric API's Context also gives the server and a response sender; this stub gives only the
	 * player.
	 */
	public interface Context {
		class_3222 player();
	}
}
