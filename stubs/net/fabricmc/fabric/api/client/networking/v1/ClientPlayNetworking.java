package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.class_310;
import net.minecraft.class_8710;

/** Stand-in for Fabric API's ClientPlayNetworking: payloads go to the in-process server through their C2S codec. */
public final class ClientPlayNetworking {
	private ClientPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return LocalConnection.CLIENT_RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static boolean canSend(class_8710.class_9154<?> type) {
		return LocalConnection.canSendToServer(type);
	}

	public static void send(class_8710 payload) {
		LocalConnection.sendToServer(payload);
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * This stub's Context offers only client(), whereas Fabric API's Context also gives player()
	 * and responseSender().
	 */
	public interface Context {
		class_310 client();
	}
}
