package net.priledor.luminamod.mixin;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_5953;
import net.priledor.luminamod.block.custom.slab.HostSlabChanges;
import net.priledor.luminamod.block.custom.slab.HostSlabToolUse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets the honeycomb wax host slabs:
 *
 *  - if the whole block has a waxed form, the whole block is waxed
 *  - else the half aimed at is waxed, if its material has a waxed form
 */
@Mixin(class_5953.class)
public abstract class HoneycombWaxesHostSlabMixin {

    /** Runs before the honeycomb's own use on a block. */
    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true, require = 1)
    private void luminamod$waxHostSlab(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_2680 state = world.method_8320(context.method_8037());

        // Waxing the whole block is tried first. It wins even when the aimed half also has a waxed
        // form.
        Optional<class_2680> prop = HostSlabChanges.waxed(state);
        if (prop.isPresent()) {
            // Both paths pass the same sound and the number 3003.
            cir.setReturnValue(HostSlabToolUse.apply(context, prop.get(),
                    class_3417.field_29543, 3003));
            return;
        }
        HostSlabChanges.Half part = HostSlabChanges.aimedAt(world, context.method_8037(), state,
                context.method_17698());
        // If no aimed half is found, no return value is set and the vanilla honeycomb use runs.
        if (part == null) {
            return;
        }
        // If the half's material has no waxed form, nothing is set and vanilla runs.
        HostSlabChanges.waxed(part.material()).ifPresent(to ->
                cir.setReturnValue(HostSlabToolUse.applyToHalf(context, state, part, to,
                        class_3417.field_29543, 3003)));
    }
}
