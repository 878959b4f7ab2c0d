/*
 * Intercepts water washing away a block. On the server with TORCHES_DOUSE on, a lit torch is
 * replaced by a drop of Torches.washedOutStack and a sound, and the vanilla handling is cancelled.
 * In any other case, vanilla runs unchanged.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3621;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.torch.Torches;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Water washing away a lit torch drops the washed-out item and plays a fizz instead of the vanilla handling.
 * Server side only. LuminaRules.TORCHES_DOUSE.
 */
@Mixin(class_3621.class)
public abstract class WaterWashesTorchMixin {
    @Inject(method = "method_15730", at = @At("HEAD"), cancellable = true)
    private void luminamod$washOutUnlit(class_1936 access, class_2338 pos, class_2680 state,
                                        CallbackInfo ci) {
        // The hook receives a broader access type; anything that isn't a full world is left to
        // vanilla.
        if (!(access instanceof class_1937 world)) return;
        if (world.field_9236 || !Torches.isLit(state) || LuminaRules.TORCHES_DOUSE.off(world)) return;

        // Drops the washed-out stack at the torch position instead of the torch's own drops.
        class_2248.method_9577(world, pos, Torches.washedOutStack());
        // Plays field_15102 in the field_15245 category at volume 0.5 and pitch 2.0, with no
        // excluded player.
        world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 2.0F);
        ci.cancel();
    }
}
