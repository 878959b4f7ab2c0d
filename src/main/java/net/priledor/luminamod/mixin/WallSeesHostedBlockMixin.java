package net.priledor.luminamod.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.priledor.luminamod.block.custom.layer.LayeredHost;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Walls judge their neighbours by the block {@link LayeredHost#represented} gives for that position
 * rather than the raw state, both when placed and when a neighbour changes.
 */
@Mixin(class_2544.class)
public abstract class WallSeesHostedBlockMixin {

    /** Neighbour states read during placement. */
    @Redirect(method = "method_9605(Lnet/minecraft/class_1750;)Lnet/minecraft/class_2680;",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_4538;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHostedWhenPlaced(class_4538 world, class_2338 pos) {
        // Every neighbour state read during placement goes through represented, not only the reads
        // used for connections.
        return LayeredHost.represented(world, pos);
    }

    /**
     * This body never runs; the mixin binds it to the wall's own method.
     */
    @Shadow private boolean method_16704(class_2680 attached, boolean exists, class_2350 side) {
        throw new AssertionError("shadow");
    }

    /** On a neighbour update, the connection check sees the represented neighbour state. */
    @Redirect(method = "method_24423(Lnet/minecraft/class_4538;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2350;)Lnet/minecraft/class_2680;",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_2544;method_16704(Lnet/minecraft/class_2680;ZLnet/minecraft/class_2350;)Z"))
    private boolean luminamod$seeHostedOnUpdate(class_2544 self, class_2680 asked, boolean faceFullSquare,
                                                class_2350 side, class_4538 world, class_2338 pos, class_2680 state,
                                                class_2338 neighborPos, class_2680 neighborState, class_2350 direction) {
        // Only the state argument is swapped. faceFullSquare and side pass through unchanged from
        // the original call.
        return method_16704(LayeredHost.represented(world, neighborPos), faceFullSquare, side);
    }
}
