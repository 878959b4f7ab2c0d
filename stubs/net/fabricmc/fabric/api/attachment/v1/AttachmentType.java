/*
 * A final class here, unlike Fabric API's AttachmentType interface; the registry builder calls its
 * package-private constructor.
 */
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.class_2960;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's AttachmentType: an id, an optional persistence codec and initializer, and the copy-on-death flag. */
public final class AttachmentType<A> {
	private final class_2960 identifier;
	@Nullable
	private final Codec<A> persistenceCodec;
	@Nullable
	private final Supplier<A> initializer;
	private final boolean copyOnDeath;

	AttachmentType(class_2960 identifier, @Nullable Codec<A> persistenceCodec, @Nullable Supplier<A> initializer, boolean copyOnDeath) {
		this.identifier = identifier;
		this.persistenceCodec = persistenceCodec;
		this.initializer = initializer;
		this.copyOnDeath = copyOnDeath;
	}

	public class_2960 identifier() {
		return identifier;
	}

	@Nullable
	public Codec<A> persistenceCodec() {
		return persistenceCodec;
	}

	@Nullable
	public Supplier<A> initializer() {
		return initializer;
	}

	public boolean copyOnDeath() {
		return copyOnDeath;
	}

	@Override
	public String toString() {
		return "AttachmentType[" + identifier + "]";
	}
}
