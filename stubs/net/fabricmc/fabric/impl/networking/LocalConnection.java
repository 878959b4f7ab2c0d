/*
 * Carries play payloads between the host's server and client inside one process: each payload is
 * encoded and decoded by its registered codec, then handed straight to the receiver within the
 * send call, with no network hop.
 */
package net.fabricmc.fabric.impl.networking;

import io.netty.buffer.Unpooled;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Fabric API's networking internals: the one in-process play connection between the
 * host's server and its client. The host calls {@link #join} when the player has joined and
 * {@link #disconnect} when it leaves. Payloads cross it encoded and decoded by their packet codecs.
 */
public final class LocalConnection {
	public static final Map<class_8710.class_9154<?>, ServerPlayNetworking.PlayPayloadHandler<?>> SERVER_RECEIVERS = new ConcurrentHashMap<>();
	public static final Map<class_8710.class_9154<?>, ClientPlayNetworking.PlayPayloadHandler<?>> CLIENT_RECEIVERS = new ConcurrentHashMap<>();

	private static MinecraftServer server;
	private static class_3244 handler;

	private LocalConnection() {
	}

	/** Connects {@code player}: makes its play handler and fires ServerPlayConnectionEvents.JOIN. */
	public static class_3244 join(MinecraftServer server, class_3222 player) {
		LocalConnection.server = server;
		handler = new class_3244(server, player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, payload -> sendToClient(player, payload), server);
		return handler;
	}

	/** Drops the connection: fires the server's and the client's DISCONNECT events. */
	public static void disconnect() {
		if (handler == null) return;
		class_3244 leaving = handler;
		handler = null;
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(leaving, server);
		// The client's event gets a freshly made class_634, not the handler the client was
		// actually playing on.
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), class_310.method_1551());
	}

	public static class_3222 connectedPlayer() {
		return handler == null ? null : handler.method_32311();
	}

	static boolean isConnected(class_3222 player) {
		return handler != null && player != null && handler.method_32311() == player;
	}

	public static boolean canSendToClient(class_3222 player, class_8710.class_9154<?> id) {
		return isConnected(player) && PayloadTypeRegistry.playS2C().get(id) != null && CLIENT_RECEIVERS.containsKey(id);
	}

	public static boolean canSendToServer(class_8710.class_9154<?> id) {
		return handler != null && PayloadTypeRegistry.playC2S().get(id) != null && SERVER_RECEIVERS.containsKey(id);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void sendToClient(class_3222 player, class_8710 payload) {
		class_8710 received = roundTrip(PayloadTypeRegistry.playS2C(), payload, player);
		if (!isConnected(player)) return;
		ClientPlayNetworking.PlayPayloadHandler receiver = CLIENT_RECEIVERS.get(payload.method_56479());
		if (receiver == null) return;
		class_310 client = class_310.method_1551();
		receiver.receive(received, (ClientPlayNetworking.Context) () -> client);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void sendToServer(class_8710 payload) {
		if (handler == null) throw new IllegalStateException("Cannot send packets when not in game!");
		class_3222 player = handler.method_32311();
		class_8710 received = roundTrip(PayloadTypeRegistry.playC2S(), payload, player);
		ServerPlayNetworking.PlayPayloadHandler receiver = SERVER_RECEIVERS.get(payload.method_56479());
		if (receiver == null) return;
		receiver.receive(received, (ServerPlayNetworking.Context) () -> player);
	}

	/** Encodes the payload with its registered codec and decodes a fresh copy, as the wire would. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static class_8710 roundTrip(PayloadTypeRegistry<class_9129> registry, class_8710 payload, class_3222 player) {
		class_9139 codec = registry.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered");
		class_9129 buf = new class_9129(Unpooled.buffer(), player == null ? null : player.method_37908().method_30349());
		codec.encode(buf, payload);
		class_8710 copy = (class_8710) codec.decode(buf);
		if (buf.readableBytes() > 0) throw new IllegalStateException("Payload " + payload.method_56479() + " left " + buf.readableBytes() + " unread bytes");
		return copy;
	}
}
