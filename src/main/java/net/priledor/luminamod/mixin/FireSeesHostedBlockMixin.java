/*
 * Redirects the `method_8320` block reads inside several `class_2358` methods to
 * `LayeredHost.represented`, so those methods get what that helper returns for each position
 * rather than the raw state stored there. The calls go through four receiver types (`class_1922`,
 * `class_4538`, `class_1937` and `class_3218`). A redirect matches only calls whose owner class is
 * exactly its target, so each receiver type needs its own handler. All four handlers hand the
 * world and position on unchanged and keep no state of their own.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.priledor.luminamod.block.custom.layer.LayeredHost;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Makes the fire block read the block a layered host represents
 * ({@code LayeredHost.represented}) instead of the raw host state, wherever it
 * looks at neighbouring blocks.
 */
@Mixin(class_2358.class)
public abstract class FireSeesHostedBlockMixin {

    /** Block reads through a plain block view. */
    @Redirect(method = { "method_10193(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Z",
                         "method_10198(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;" },
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1922;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHosted(class_1922 world, class_2338 pos) {
        // Every `method_8320` call made on a `class_1922` receiver inside the two listed methods
        // lands here, so both methods share this one lookup.
        return LayeredHost.represented(world, pos);
    }

    /** Block reads through a world view. */
    @Redirect(method = { "method_10194(Lnet/minecraft/class_4538;Lnet/minecraft/class_2338;)I",
                         "method_9558(Lnet/minecraft/class_2680;Lnet/minecraft/class_4538;Lnet/minecraft/class_2338;)Z" },
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4538;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHostedInWorldView(class_4538 world, class_2338 pos) {
        // Same lookup for the two methods whose reads go through a `class_4538` receiver.
        return LayeredHost.represented(world, pos);
    }

    /** Block reads through a world. */
    @Redirect(method = "method_10196(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;ILnet/minecraft/class_5819;I)V",
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHostedInWorld(class_1937 world, class_2338 pos) {
        // Only the single listed method is covered here, for reads whose receiver is typed
        // `class_1937`.
        return LayeredHost.represented(world, pos);
    }

    /** Block reads through a server world. */
    @Redirect(method = "method_9588(Lnet/minecraft/class_2680;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_5819;)V",
              at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"))
    private class_2680 luminamod$seeHostedInServerWorld(class_3218 world, class_2338 pos) {
        // Covers reads typed `class_3218` in `method_9588`; a read typed through any other class
        // in that method is left unredirected.
        return LayeredHost.represented(world, pos);
    }
}
