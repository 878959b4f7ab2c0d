package net.priledor.luminamod.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.layer.LayeredHost;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Step sounds follow the layer underfoot: when {@link LayeredHost#layerAt} finds a layer at the stepped
 * position, its sound group is used instead of the stepped block's own.
 */
@Mixin(class_1297.class)
public abstract class StepSoundFollowsLayerMixin {

    @Shadow public abstract class_1937 method_37908();

    @Redirect(method = "method_5712(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_2680;method_26231()Lnet/minecraft/class_2498;"))
    private class_2498 luminamod$soundOfWhatIsUnderfoot(class_2680 stepped, class_2338 pos, class_2680 state) {
        // pos and state are the arguments of the method being redirected. A null from layerAt
        // means no layer, and the stepped block's own sound is kept.
        class_2680 layer = LayeredHost.layerAt(method_37908(), pos);
        return layer == null ? stepped.method_26231() : layer.method_26231();
    }
}
