package net.priledor.luminamod.multifluid.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.priledor.luminamod.multifluid.MultiFluidApi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * When a fluidloggable block receives a neighbor update on the server and
 * holds a stored fluid, schedule a tick for that stored fluid so it keeps
 * flowing.
 */
@Mixin(class_4970.class)
public abstract class NeighborUpdateMixin {

    // getStateForNeighborUpdate
    @Inject(method = "method_9559", at = @At("RETURN"))
    private void luminamod$scheduleCorrectFluidTick(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos, CallbackInfoReturnable<class_2680> cir) {
        // The tick is scheduled at RETURN, after the block has computed its new state. The
        // returned state is left unchanged.
        if (world.method_8608()) return; // Client-side bypass
        
        if (!(state.method_26204() instanceof class_3737)) return;
        
        // The stored fluid is only looked up on class_1937. Other class_1936 views never schedule
        // a tick.
        if (world instanceof class_1937 realWorld) {
            class_3611 stored = MultiFluidApi.getFluid(realWorld, pos);
            // Any stored fluid other than field_15906 is scheduled, including field_15910 and
            // field_15909. FluidFlowMixin hands ticks for those two to vanilla.
            if (stored != class_3612.field_15906) {
                // Schedule a tick for the stored fluid at its own tick rate
                world.method_39281(pos, stored, stored.method_15789(world));
            }
        }
    }
}
