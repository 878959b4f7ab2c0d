package net.priledor.luminamod.multifluid;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.priledor.luminamod.multifluid.network.MultiFluidNetworkHandler;

/**
 * Public API facade for getting/setting fluidlogged fluids.
 * <p>
 * Setting and removing fluids are server-side methods. For client-side rendering, use
 * {@link MultiFluidClientCache} and {@link MultiFluidRenderHelper}.
 */
public final class MultiFluidApi {
    /**
     * Static methods only; never instantiated.
     */
    private MultiFluidApi() {}

    /**
     * Both are required: the block must implement class_3737 and its state must carry the
     * field_12508 property.
     */
    public static boolean supportsFluidLogging(class_2680 state) {
        return state.method_26204() instanceof class_3737
                && state.method_28498(class_2741.field_12508);
    }

    /**
     * The server reads persistent storage, creating it on first use. Clients see only what sync
     * messages have put in their cache.
     */
    public static class_3611 getFluid(class_1937 world, class_2338 pos) {
        if (world instanceof class_3218 serverWorld) {
            return MultiFluidStorage.getOrCreate(serverWorld).getFluid(pos);
        } else {
            return MultiFluidClientCache.getFluid(pos);
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean setFluid(class_3218 world, class_2338 pos, class_3611 fluid) {
        // Refuses null and the empty fluid without touching storage or the block.
        if (fluid == null || fluid == class_3612.field_15906) {
            return false;
        }

        class_2680 state = world.method_8320(pos);
        if (!supportsFluidLogging(state)) {
            return false;
        }

        // Resolve flowing fluid to its still equivalent for canonical storage
        class_3611 resolvedFluid = fluid;
        // One still fluid per fluid type, so storage, sync and the scheduled tick all agree on the
        // id.
        if (fluid instanceof class_3609 flowable) {
            resolvedFluid = flowable.method_15751();
        }

        // Update storage
        MultiFluidStorage storage = MultiFluidStorage.getOrCreate(world);
        // Storage first, then clients, then the block state, so a client never sees the flag set
        // without a fluid to go with it.
        storage.setFluid(pos, resolvedFluid);

        // Sync to clients (broadcast resolved fluid, not the bucket fluid param)
        MultiFluidNetworkHandler.sendFluidUpdate(world, pos, resolvedFluid);

        // Set waterlogged=true on the blockstate
        class_2680 newState = state.method_11657(class_2741.field_12508, true);
        world.method_8652(pos, newState, 3);

        // Schedule a fluid tick for spread/ticking
        world.method_39281(pos, resolvedFluid, resolvedFluid.method_15789(world));

        return true;
    }

    /**
     * Returns the empty fluid, and changes nothing, when no fluid is stored at pos.
     */
    public static class_3611 removeFluid(class_3218 world, class_2338 pos) {
        MultiFluidStorage storage = MultiFluidStorage.getOrCreate(world);
        class_3611 currentFluid = storage.getFluid(pos);

        if (currentFluid == class_3612.field_15906) {
            return class_3612.field_15906;
        }

        // Remove from storage
        storage.removeFluid(pos);

        // Sync empty state to clients
        MultiFluidNetworkHandler.sendFluidUpdate(world, pos, class_3612.field_15906);

        // Clear waterlogged property on blockstate
        class_2680 state = world.method_8320(pos);
        // Only clears the flag if the state has the property; the fluid is removed from storage
        // either way.
        if (state.method_28498(class_2741.field_12508)) {
            class_2680 newState = state.method_11657(class_2741.field_12508, false);
            world.method_8652(pos, newState, 3);
        }

        return currentFluid;
    }

    public static boolean hasFluid(class_1937 world, class_2338 pos) {
        // On a client this reflects the synced cache, not the server's storage.
        return getFluid(world, pos) != class_3612.field_15906;
    }
}
