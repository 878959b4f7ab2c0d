package net.priledor.luminamod.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.priledor.luminamod.time.TimeFlow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Counts one stat in world time instead of real ticks: it is only incremented
 * on ticks where {@link TimeFlow} advanced the world's clock. All other stats
 * count as usual.
 */
@Mixin(class_1657.class)
public abstract class PhantomClockMixin {

    @Redirect(
            method = "method_5773",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7281(Lnet/minecraft/class_2960;)V")
    )
    private void luminamod$countInWorldTime(class_1657 player, class_2960 stat) {
        // Any other stat is passed straight through, exactly once, as vanilla would.
        if (!class_3468.field_15429.equals(stat)) {
            player.method_7281(stat);
            return;
        }
        // TimeFlow is only asked about server worlds, so players in any other world count this
        // stat every tick.
        if (!(player.method_37908() instanceof class_3218 world) || TimeFlow.advancedThisTick(world)) {
            player.method_7281(stat);
        }
    }
}
