package net.priledor.luminamod.mixin;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.slab.HostSlabChanges;
import net.priledor.luminamod.block.custom.slab.HostSlabToolUse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets an axe change a host slab, either the whole block or the half being aimed at,
 * as resolved through {@link HostSlabChanges}.
 */
@Mixin(class_1743.class)
public abstract class AxeStripsHostSlabMixin {
    /**
     * HEAD and cancellable, so a matched host slab never reaches the vanilla axe logic; require =
     * 1 makes loading fail if the target method is missing.
     */
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true, require = 1)
    private void luminamod$changeHostSlab(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        // As the axe itself: the main hand changes nothing while a shield is held in the off hand
        // and the player is not sneaking.
        class_1657 player = context.method_8036();
        if (context.method_20287() == class_1268.field_5808 && player != null
                && player.method_6079().method_31574(class_1802.field_8255) && !player.method_5715()) {
            return;
        }
        class_1937 world = context.method_8045();
        class_2680 state = world.method_8320(context.method_8037());

        // A change to the whole block takes precedence; the aimed half is only checked when the
        // block has none.
        Optional<HostSlabChanges.AxeChange> direct = HostSlabChanges.axeChange(state);
        if (direct.isPresent()) {
            HostSlabChanges.AxeChange change = direct.get();
            cir.setReturnValue(HostSlabToolUse.apply(context, change.result(), change.sound(), change.particles()));
            return;
        }

        HostSlabChanges.Half half = HostSlabChanges.aimedAt(world, context.method_8037(), state, context.method_17698());
        // Leaving the callback unset lets vanilla handle the use unchanged.
        if (half == null) {
            return;
        }
        // A half whose material has no axe change also falls through to vanilla.
        HostSlabChanges.axeChange(half.material()).ifPresent(change ->
                cir.setReturnValue(HostSlabToolUse.applyToHalf(
                        context, state, half, change.result(), change.sound(), change.particles())));
    }
}
