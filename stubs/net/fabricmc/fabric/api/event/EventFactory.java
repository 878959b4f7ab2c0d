package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's EventFactory: array-backed events whose invoker calls every listener in phase order. */
public final class EventFactory {
	private EventFactory() {
	}

	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new ArrayBacked<>(type, invokerFactory);
	}

	private static final class ArrayBacked<T> extends Event<T> {
		private final Class<? super T> type;
		private final Function<T[], T> invokerFactory;
		private final Map<class_2960, List<T>> phases = new LinkedHashMap<>();
		private final List<class_2960[]> orderings = new ArrayList<>();

		ArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
			this.type = type;
			this.invokerFactory = invokerFactory;
			phases.put(DEFAULT_PHASE, new ArrayList<>());
			rebuild();
		}

		@Override
		public void register(T listener) {
			register(DEFAULT_PHASE, listener);
		}

		@Override
		public synchronized void register(class_2960 phase, T listener) {
			if (phase == null || listener == null) throw new NullPointerException("phase and listener must not be null");
			phases.computeIfAbsent(phase, p -> new ArrayList<>()).add(listener);
			rebuild();
		}

		@Override
		public synchronized void addPhaseOrdering(class_2960 first, class_2960 second) {
			if (first.equals(second)) throw new IllegalArgumentException("a phase cannot be ordered against itself: " + first);
			phases.computeIfAbsent(first, p -> new ArrayList<>());
			phases.computeIfAbsent(second, p -> new ArrayList<>());
			orderings.add(new class_2960[] {first, second});
			rebuild();
		}

		/** Orders the phases so that every ordering is kept (ties keep the order phases were first seen), then joins their listeners. */
		@SuppressWarnings("unchecked")
		private void rebuild() {
			List<class_2960> remaining = new ArrayList<>(phases.keySet());
			List<T> all = new ArrayList<>();
			// Fabric API's own sorting differs: phases with no ordering between them, and phases
			// caught in a cycle, are ordered by identifier there, while this loop keeps first-seen
			// order.
			while (!remaining.isEmpty()) {
				class_2960 next = null;
				for (class_2960 candidate : remaining) {
					boolean blocked = false;
					for (class_2960[] o : orderings) {
						if (o[1].equals(candidate) && remaining.contains(o[0])) blocked = true;
					}
					if (!blocked) {
						next = candidate;
						break;
					}
				}
				if (next == null) next = remaining.get(0); // a cycle: fall back to first-seen order
				remaining.remove(next);
				all.addAll(phases.get(next));
			}
			T[] array = all.toArray((T[]) Array.newInstance(type, all.size()));
			invoker = invokerFactory.apply(array);
		}
	}
}
