package net.priledor.luminamod.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.slab.IceSlabBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Makes ice slabs slippery. Vanilla reads slipperiness from the block below the entity,
 * but an entity standing on a slab is in the slab's own cell, so that cell is checked too.
 */
@Mixin(class_1309.class)
public abstract class IceSlabSlipperinessMixin extends class_1297 {

    /**
     * This exists only so the mixin can extend class_1297 and use its members.
     */
    protected IceSlabSlipperinessMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Replaces the slipperiness read with that of an ice slab one block above the
     * velocity-affecting position, if there is one.
     */
    @Redirect(
            method = "method_6091",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2248;method_9499()F")
    )
    private float adjustSlipperinessForIceSlabs(class_2248 block) {
        class_2338 velocityPos = this.method_23314();
        // Only the cell one above is checked. An ice slab there overrides whatever block is below.
        class_2338 abovePos = velocityPos.method_10084();

        class_2680 aboveState = this.method_37908().method_8320(abovePos);

        // The slab's own value is returned. A slab that is not ice keeps the redirected block's
        // value.
        if (aboveState.method_26204() instanceof IceSlabBlock) {
            return aboveState.method_26204().method_9499();
        }

        // Otherwise use normal slipperiness
        return block.method_9499();
    }
}
