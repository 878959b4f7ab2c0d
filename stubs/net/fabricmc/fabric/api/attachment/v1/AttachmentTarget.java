package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import net.fabricmc.fabric.impl.attachment.AttachmentStore;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Fabric API's AttachmentTarget, which Fabric injects into Entity, BlockEntity, World and
 * Chunk. The values live in a store keyed by the target object itself, so implementors add nothing.
 */
public interface AttachmentTarget {
	@SuppressWarnings("unchecked")
	@Nullable
	default <T> T getAttached(AttachmentType<T> type) {
		Map<AttachmentType<?>, Object> values = AttachmentStore.of(this, false);
		return values == null ? null : (T) values.get(type);
	}

	default <T> T getAttachedOrCreate(AttachmentType<T> type) {
		Supplier<T> initializer = type.initializer();
		if (initializer == null) throw new IllegalArgumentException("Attachment type " + type.identifier() + " has no initializer");
		T value = getAttached(type);
		if (value == null) {
			value = Objects.requireNonNull(initializer.get(), "initializer returned null");
			setAttached(type, value);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	default <T> T setAttached(AttachmentType<T> type, @Nullable T value) {
		if (value == null) return removeAttached(type);
		return (T) AttachmentStore.of(this, true).put(type, value);
	}

	default boolean hasAttached(AttachmentType<?> type) {
		return getAttached(type) != null;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	default <T> T removeAttached(AttachmentType<T> type) {
		Map<AttachmentType<?>, Object> values = AttachmentStore.of(this, false);
		return values == null ? null : (T) values.remove(type);
	}
}
