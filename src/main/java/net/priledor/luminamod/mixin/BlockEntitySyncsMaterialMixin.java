package net.priledor.luminamod.mixin;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_7225;
import net.priledor.luminamod.block.custom.layer.MaterialKeeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes a block entity that is a {@link MaterialKeeper} send its held material both in
 * the update packet and in the chunk-load data. Other block entities keep vanilla
 * behaviour.
 */
@Mixin(class_2586.class)
public abstract class BlockEntitySyncsMaterialMixin {
    /**
     * Injected into every block entity; those that aren't keepers return early and keep vanilla's
     * packet.
     */
    @Inject(method = "method_38235", at = @At("HEAD"), cancellable = true, require = 1)
    private void luminamod$sendMaterial(CallbackInfoReturnable<class_2596<class_2602>> info) {
        if (!(this instanceof MaterialKeeper)) {
            return;
        }
        // Cast through Object because the mixin class itself isn't a class_2586 subtype at compile
        // time.
        class_2586 self = (class_2586) (Object) this;
        // The packet carries exactly what heldMaterialNbt returns for that entity.
        info.setReturnValue(class_2622.method_39026(self, (entity, lookup) -> ((MaterialKeeper) entity).heldMaterialNbt(lookup)));
    }

    @Inject(method = "method_16887", at = @At("HEAD"), cancellable = true, require = 1)
    private void luminamod$sendMaterialOnChunkLoad(class_7225.class_7874 registries, CallbackInfoReturnable<class_2487> info) {
        // Replaces the whole chunk-load tag, so a keeper sends nothing beyond heldMaterialNbt.
        if (this instanceof MaterialKeeper keeper) {
            info.setReturnValue(keeper.heldMaterialNbt(registries));
        }
    }
}
