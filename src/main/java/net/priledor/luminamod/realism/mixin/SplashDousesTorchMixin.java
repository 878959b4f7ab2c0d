/*
 * Hooks the hit handling of a thrown class_1686 so that the block position it hits is passed to
 * Torches.douse. This happens only on the server and only while TORCHES_DOUSE is on, and it runs
 * before the vanilla code without cancelling it.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1686;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.torch.Torches;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** A thrown water bottle puts out the torch it hits. LuminaRules.TORCHES_DOUSE. Servers only. */
@Mixin(class_1686.class)
public abstract class SplashDousesTorchMixin {

    @Inject(method = "method_7499", at = @At("HEAD"))
    private void luminamod$douseTorch(class_2338 pos, CallbackInfo ci) {
        class_1937 world = ((class_1686) (Object) this).method_37908();
        // On the client, or with the rule off, nothing changes and vanilla proceeds alone.
        if (!world.field_9236 && LuminaRules.TORCHES_DOUSE.on(world)) {
            Torches.douse(world, pos);
        }
    }
}
