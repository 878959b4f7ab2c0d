package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's AttachmentRegistry: creates attachment types and keeps them by id. */
public final class AttachmentRegistry {
	private static final Map<class_2960, AttachmentType<?>> TYPES = new LinkedHashMap<>();

	private AttachmentRegistry() {
	}

	public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
		return AttachmentRegistry.<A>builder().persistent(codec).buildAndRegister(id);
	}

	public static <A> Builder<A> builder() {
		return new Builder<>();
	}

	/** The registered type with this id, or null (used when reading saved attachments). */
	@Nullable
	public static AttachmentType<?> get(class_2960 id) {
		synchronized (TYPES) {
			return TYPES.get(id);
		}
	}

	public static final class Builder<A> {
		@Nullable
		private Codec<A> codec;
		@Nullable
		private Supplier<A> initializer;
		private boolean copyOnDeath;

		private Builder() {
		}

		public Builder<A> persistent(Codec<A> codec) {
			this.codec = Objects.requireNonNull(codec, "codec");
			return this;
		}

		public Builder<A> copyOnDeath() {
			this.copyOnDeath = true;
			return this;
		}

		public Builder<A> initializer(Supplier<A> initializer) {
			this.initializer = Objects.requireNonNull(initializer, "initializer");
			return this;
		}

		public AttachmentType<A> buildAndRegister(class_2960 id) {
			AttachmentType<A> type = new AttachmentType<>(Objects.requireNonNull(id, "id"), codec, initializer, copyOnDeath);
			synchronized (TYPES) {
				if (TYPES.putIfAbsent(id, type) != null) throw new IllegalArgumentException("Attachment type " + id + " is already registered");
			}
			return type;
		}
	}
}
