package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's PayloadTypeRegistry: the packet codec of each payload id, per direction. */
public final class PayloadTypeRegistry<B extends class_2540> {
	private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>("play C2S");
	private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>("play S2C");

	private final String name;
	private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

	private PayloadTypeRegistry(String name) {
		this.name = name;
	}

	public static PayloadTypeRegistry<class_9129> playC2S() {
		return PLAY_C2S;
	}

	public static PayloadTypeRegistry<class_9129> playS2C() {
		return PLAY_S2C;
	}

	/**
	 * Returns nothing in this stub, unlike Fabric API, where register returns the registered
	 * payload type.
	 */
	public synchronized <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.containsKey(id)) throw new IllegalArgumentException("Packet type " + id + " is already registered (" + name + ")");
		codecs.put(id, codec);
	}

	/** The codec registered for {@code id}, or null. */
	@SuppressWarnings("unchecked")
	@Nullable
	public synchronized <T extends class_8710> class_9139<? super B, T> get(class_8710.class_9154<T> id) {
		return (class_9139<? super B, T>) codecs.get(id);
	}
}
