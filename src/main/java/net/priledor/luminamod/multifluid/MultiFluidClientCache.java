package net.priledor.luminamod.multifluid;

import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2338;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

/**
 * Client-side cache for fluidlogged fluid data.
 * <p>
 * Populated from server-to-client fluid updates. On world unload, call {@link #clear()}
 * to prevent stale data floating in unloaded chunks.
 */
public final class MultiFluidClientCache {
    /**
     * A concurrent map, so reads and writes from different threads need no locking.
     */
    private static final ConcurrentHashMap<class_2338, class_3611> CACHE = new ConcurrentHashMap<>();

    private MultiFluidClientCache() {}

    public static class_3611 getFluid(class_2338 pos) {
        return CACHE.getOrDefault(pos, class_3612.field_15906);
    }

    public static void setFluid(class_2338 pos, class_3611 fluid) {
        // Stores an immutable copy of the key, so a reused mutable position cannot change the
        // entry later.
        CACHE.put(pos.method_10062(), fluid);
    }

    public static void removeFluid(class_2338 pos) {
        CACHE.remove(pos);
    }

    public static boolean hasFluid(class_2338 pos) {
        return CACHE.containsKey(pos);
    }

    /**
     * Wipes the entire cache. Call on world disconnect/unload.
     */
    public static void clear() {
        // Leaving entries after leaving a world would show old fluids at the same positions in the
        // next one.
        CACHE.clear();
    }
}
