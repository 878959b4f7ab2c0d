/*
 * Redirects the `method_8320` neighbour reads of `class_2349` through `LayeredHost.represented`.
 * This covers its placement method `method_9605` and its update method `method_9559`. The gate's
 * checks there therefore act on what that helper returns for the position.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.layer.LayeredHost;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Makes the fence gate's neighbour reads, on placement and on neighbour updates, see the
 * block a layered host represents instead of the raw host state.
 */
@Mixin(class_2349.class)
public abstract class GateSeesHostedBlockMixin {

    /**
     * The placement method reads through a `class_1937` receiver, so its redirect targets that
     * owner.
     */
    @Redirect(method = "method_9605(Lnet/minecraft/class_1750;)Lnet/minecraft/class_2680;",
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHostedWhenPlaced(class_1937 world, class_2338 pos) {
        // The world and position go to the helper unchanged.
        return LayeredHost.represented(world, pos);
    }

    /**
     * The update method reads through a `class_1936` receiver and needs a separate redirect,
     * because redirect targets match the exact owner in the call.
     */
    @Redirect(method = "method_9559(Lnet/minecraft/class_2680;Lnet/minecraft/class_2350;Lnet/minecraft/class_2680;Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;",
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1936;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHostedOnUpdate(class_1936 world, class_2338 pos) {
        // Same lookup as on placement, so placement and updates see the same block.
        return LayeredHost.represented(world, pos);
    }
}
