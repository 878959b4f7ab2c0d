package net.priledor.luminamod.mixin;

import net.minecraft.class_1646;
import net.priledor.luminamod.realism.world.VillagerRestock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * When {@link VillagerRestock#allowedPerDay} allows more than two restocks a day, a villager may restock
 * if it hasn't restocked yet, or while it is under that allowance and the gap since its last restock has
 * passed. Otherwise the vanilla check applies.
 */
@Mixin(class_1646.class)
public abstract class VillagerRestockMixin {

    @Shadow private int field_19427;
    @Shadow private long field_18537;

    /**
     * At 20 ticks a second this is two minutes.
     */
    @Unique private static final long LUMINAMOD$RESTOCK_GAP = 2400L; // ticks between restocks

    @Inject(method = "method_20824", at = @At("HEAD"), cancellable = true, require = 1)
    private void luminamod$restocksFollowTheDay(CallbackInfoReturnable<Boolean> cir) {
        class_1646 villager = (class_1646) (Object) this;
        int allowed = VillagerRestock.allowedPerDay(villager.method_37908());
        // An allowance of 2 or less leaves the vanilla behaviour fully in place.
        if (allowed <= VillagerRestock.VANILLA_PER_DAY) return; // vanilla check
        // A field_19427 of 0 always passes, whatever the time. For example, with allowed 4, a
        // count of 2 and field_18537 at 10000, a restock passes once world time exceeds 12400.
        cir.setReturnValue(field_19427 == 0
                || (field_19427 < allowed && villager.method_37908().method_8510() > field_18537 + LUMINAMOD$RESTOCK_GAP));
    }
}
