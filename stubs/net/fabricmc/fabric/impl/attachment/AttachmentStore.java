package net.fabricmc.fabric.impl.attachment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

/**
 * Stand-in for Fabric API's attachment internals: each target's attached values, held by the target's
 * identity and dropped once the target is garbage collected. Also copies attachments on respawn and
 * saves/loads the persistent ones with the target's NBT.
 */
public final class AttachmentStore {
	private static final Map<Key, Map<AttachmentType<?>, Object>> STORE = new HashMap<>();
	private static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<>();

	private AttachmentStore() {
	}

	/** The target's values, created empty when {@code create} is set, else null when it has none. */
	public static synchronized Map<AttachmentType<?>, Object> of(AttachmentTarget target, boolean create) {
		for (Object gone; (gone = QUEUE.poll()) != null; ) STORE.remove(gone);
		Key key = new Key(target, null);
		Map<AttachmentType<?>, Object> values = STORE.get(key);
		if (values == null && create) {
			values = new LinkedHashMap<>();
			STORE.put(new Key(target, QUEUE), values);
		}
		return values;
	}

	/**
	 * Copies attachments from a player that is being replaced (respawn or return from the End) to its
	 * successor: all of them when nothing was lost, else only the copy-on-death types.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void copyOnRespawn(AttachmentTarget original, AttachmentTarget target, boolean lossless) {
		Map<AttachmentType<?>, Object> values = of(original, false);
		if (values == null) return;
		for (Map.Entry<AttachmentType<?>, Object> e : Map.copyOf(values).entrySet()) {
			if (lossless || e.getKey().copyOnDeath()) target.setAttached((AttachmentType) e.getKey(), e.getValue());
		}
	}

	/**
	 * Saves the target's persistent attachments into {@code nbt} under "fabric:attachments", one JSON
	 * string (written by the type's codec) per attachment id. Call from the target's NBT writer.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void writeNbt(AttachmentTarget target, class_2487 nbt) {
		Map<AttachmentType<?>, Object> values = of(target, false);
		if (values == null) return;
		class_2487 saved = new class_2487();
		for (Map.Entry<AttachmentType<?>, Object> e : values.entrySet()) {
			Codec codec = e.getKey().persistenceCodec();
			if (codec == null) continue;
			JsonElement json = (JsonElement) codec.encodeStart(JsonOps.INSTANCE, e.getValue()).getOrThrow();
			saved.method_10582(e.getKey().identifier().toString(), json.toString());
		}
		if (!saved.method_10541().isEmpty()) nbt.method_10566(NBT_KEY, saved);
	}

	/** Restores attachments saved by {@link #writeNbt}; unknown ids and undecodable values are skipped. Call from the target's NBT reader. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void readNbt(AttachmentTarget target, class_2487 nbt) {
		if (!nbt.method_10545(NBT_KEY)) return;
		class_2487 saved = nbt.method_10562(NBT_KEY);
		for (String id : saved.method_10541()) {
			class_2960 key = class_2960.method_12829(id);
			AttachmentType type = key == null ? null : AttachmentRegistry.get(key);
			if (type == null || type.persistenceCodec() == null) continue;
			type.persistenceCodec().parse(JsonOps.INSTANCE, JsonParser.parseString(saved.method_10558(id)))
					.result().ifPresent(value -> target.setAttached(type, value));
		}
	}

	private static final String NBT_KEY = "fabric:attachments";

	private static final class Key extends WeakReference<Object> {
		private final int hash;

		Key(Object referent, ReferenceQueue<Object> queue) {
			super(referent, queue);
			hash = System.identityHashCode(referent);
		}

		@Override
		public int hashCode() {
			return hash;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			return o instanceof Key k && k.hash == hash && get() != null && k.get() == get();
		}
	}
}
