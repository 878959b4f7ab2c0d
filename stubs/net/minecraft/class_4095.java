package net.minecraft;

/** Stand-in for Minecraft's Brain: memories with expiry and the activity being done. */
public class class_4095<E extends class_1309> {
    private final java.util.Map<class_4140<?>, Object> memories = new java.util.HashMap<>();
    private final java.util.Map<class_4140<?>, Long> expiries = new java.util.HashMap<>();
    private class_4168 activity;

    public <U> void method_24525(class_4140<U> type, U value, long expiry) { // remember
        memories.put(type, value);
        expiries.put(type, expiry);
    }
    @SuppressWarnings("unchecked")
    public <U> java.util.Optional<U> method_18904(class_4140<U> type) { return java.util.Optional.ofNullable((U) memories.get(type)); } // getOptionalMemory
    public void method_24526(class_4168 activity) { this.activity = activity; } // doExclusively

    /** Counts memory expiry down by one tick. */
    public void method_19542(class_3218 world, E entity) { // tick
        // Only memory expiry is counted here; no sensors or tasks run, unlike Minecraft's Brain
        // tick, which runs both.
        for (java.util.Iterator<java.util.Map.Entry<class_4140<?>, Long>> it = expiries.entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry<class_4140<?>, Long> e = it.next();
            if (e.getValue() <= 1) { memories.remove(e.getKey()); it.remove(); } else e.setValue(e.getValue() - 1);
        }
    }
}
