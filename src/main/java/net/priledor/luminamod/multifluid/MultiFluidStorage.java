/*
 * Keeps a per-world map from block position to the fluid recorded there, and saves it to NBT and
 * loads it back as a list of entries. getOrCreate is the entry point: it looks the store up by
 * DATA_KEY in the world's saved-state lookup, building it with the plain constructor or, when
 * saved data exists, with createFromNbt. MultiFluidApi reads and writes the map through getFluid,
 * setFluid and removeFluid.
 */
package net.priledor.luminamod.multifluid;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.priledor.luminamod.LuminaMod;

/**
 * Persistent storage for multi-fluid waterlogging data.
 * Stores which block positions have which fluidlogged fluid type.
 * Saved using Minecraft's PersistentState system.
 */
public class MultiFluidStorage extends class_18 {
    private static final String DATA_KEY = "luminamod_multifluid";
    /**
     * Positions with no entry read as field_15906; createFromNbt never stores field_15906, and
     * MultiFluidApi.setFluid never passes it.
     */
    private final HashMap<class_2338, class_3611> fluidMap = new HashMap<>();

    public class_3611 getFluid(class_2338 pos) {
        return fluidMap.getOrDefault(pos, class_3612.field_15906);
    }

    public void setFluid(class_2338 pos, class_3611 fluid) {
        fluidMap.put(pos.method_10062(), fluid);
        // Both setFluid and removeFluid call the inherited method_80 after changing the map.
        method_80();
    }

    public void removeFluid(class_2338 pos) {
        fluidMap.remove(pos);
        method_80();
    }

    public boolean hasFluid(class_2338 pos) {
        // This only asks whether an entry exists, so it agrees with getFluid only while no entry
        // holds field_15906.
        return fluidMap.containsKey(pos);
    }

    public Map<class_2338, class_3611> getAllEntries() {
        // A read-only view of the live map: later changes show through it, but callers cannot
        // change the store through it.
        return Collections.unmodifiableMap(fluidMap);
    }

    /**
     * Each entry becomes one compound holding x, y and z, plus the fluid's registry id written as
     * a string.
     */
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_2499 list = new class_2499();

        for (Map.Entry<class_2338, class_3611> entry : fluidMap.entrySet()) {
            class_2338 pos = entry.getKey();
            class_3611 fluid = entry.getValue();
            class_2960 fluidId = class_7923.field_41173.method_10221(fluid);

            class_2487 entryNbt = new class_2487();
            entryNbt.method_10569("x", pos.method_10263());
            entryNbt.method_10569("y", pos.method_10264());
            entryNbt.method_10569("z", pos.method_10260());
            entryNbt.method_10582("fluid", fluidId.toString());
            list.add(entryNbt);
        }

        nbt.method_10566("entries", list);
        return nbt;
    }

    public static MultiFluidStorage createFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        MultiFluidStorage storage = new MultiFluidStorage();
        class_2499 list = nbt.method_10554("entries", 10);

        for (int i = 0; i < list.size(); i++) {
            class_2487 entryNbt = list.method_10602(i);
            int x = entryNbt.method_10550("x");
            int y = entryNbt.method_10550("y");
            int z = entryNbt.method_10550("z");
            String fluidIdStr = entryNbt.method_10558("fluid");

            // An id that fails to parse or is not in the fluid registry is logged and skipped, so
            // the rest of the saved data still loads.
            class_2960 fluidId = class_2960.method_12829(fluidIdStr);
            if (fluidId == null || !class_7923.field_41173.method_10250(fluidId)) {
                LuminaMod.LOGGER.warn("MultiFluidStorage: Unknown fluid ID '{}' at BlockPos({}, {}, {}). Skipping entry.",
                    fluidIdStr, x, y, z);
                continue;
            }

            class_3611 fluid = class_7923.field_41173.method_10223(fluidId);
            if (fluid != class_3612.field_15906) {
                storage.fluidMap.put(new class_2338(x, y, z), fluid);
            }
        }

        return storage;
    }

    public static MultiFluidStorage getOrCreate(class_3218 world) {
        class_18.class_8645<MultiFluidStorage> type = new class_18.class_8645<>(
            MultiFluidStorage::new,
            MultiFluidStorage::createFromNbt,
            null
        );
        // The type is rebuilt on every call, but the lookup by DATA_KEY returns the world's
        // existing store when there is one.
        return world.method_17983().method_17924(type, DATA_KEY);
    }
}
