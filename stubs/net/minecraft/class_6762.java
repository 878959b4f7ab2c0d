package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** Stand-in for Minecraft's TickScheduler. */
public interface class_6762<T> {
    boolean method_8674(class_2338 pos, T type); // isQueued

    /** A plain queue of (position, type, due time) ticks; the world runs the due ones in order. */
    final class class_6763<T> implements class_6762<T> {
        private record Tick<T>(class_2338 pos, T type, long due, long order) { }
        private final List<Tick<T>> ticks = new ArrayList<>();
        private long order;
        @Override public synchronized boolean method_8674(class_2338 pos, T type) {
            for (Tick<T> t : ticks) if (t.pos.equals(pos) && t.type == type) return true;
            return false;
        }
        public synchronized void schedule(class_2338 pos, T type, long triggerTime) {
            if (!method_8674(pos, type)) ticks.add(new Tick<>(pos.method_10062(), type, triggerTime, order++));
        }
        public synchronized int method_20825() { return ticks.size(); }
        /** Removes and runs every tick due at or before time, earliest first. */
        public void runDue(long time, BiConsumer<class_2338, T> action) {
            List<Tick<T>> due = new ArrayList<>();
            synchronized (this) {
                for (Tick<T> t : ticks) if (t.due <= time) due.add(t);
                ticks.removeAll(due);
            }
            due.sort((a, b) -> a.due != b.due ? Long.compare(a.due, b.due) : Long.compare(a.order, b.order));
            for (Tick<T> t : due) action.accept(t.pos, t.type);
        }
    }
}
