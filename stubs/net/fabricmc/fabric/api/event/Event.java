package net.fabricmc.fabric.api.event;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's Event: listeners grouped in ordered phases, called through invoker(). */
public abstract class Event<T> {
	public static final class_2960 DEFAULT_PHASE = class_2960.method_60655("fabric", "default");

	protected volatile T invoker;

	public final T invoker() {
		return invoker;
	}

	public abstract void register(T listener);

	public void register(class_2960 phase, T listener) {
		register(listener);
	}

	public void addPhaseOrdering(class_2960 firstPhase, class_2960 secondPhase) {
	}
}
