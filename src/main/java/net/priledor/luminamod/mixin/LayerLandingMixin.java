package net.priledor.luminamod.mixin;

import net.minecraft.class_1540;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.priledor.luminamod.block.custom.layer.LayerBlock;
import net.priledor.luminamod.block.custom.layer.LayerFill;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * A falling layer block that lands on a layer of its own kind with fewer than
 * eight layers is absorbed into it; otherwise
 * {@link net.priledor.luminamod.block.custom.layer.LayerFill#canCatch} decides whether
 * the block it landed in (or, when that is air, the block below) takes it in.
 * Anything else lands as in vanilla.
 */
@Mixin(class_1540.class)
public abstract class LayerLandingMixin {

    @Shadow private class_2680 field_7188;
    @Shadow public boolean field_7193;

    /** Drops any leftover as items and reports that the falling block was not placed. */
    @Unique
    private boolean luminamod$settled(int left, class_2338 landsAt, class_1937 level) {
        if (left > 0 && !level.field_9236) {
            class_2248.method_9577(level, landsAt, new class_1799(field_7188.method_26204().method_8389(), left));
        }
        // Clearing this keeps the falling block from also dropping itself, so only the leftover
        // count drops.
        field_7193 = false;
        return false;
    }

    /**
     * Only layer blocks are diverted here; every other falling block asks the state exactly as
     * vanilla does.
     */
    @Redirect(method = "method_5773", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_26166(Lnet/minecraft/class_1750;)Z"))
    private boolean luminamod$landOnOwnKind(class_2680 state, class_1750 placementContext) {
        if (!(field_7188.method_26204() instanceof LayerBlock)) return state.method_26166(placementContext);
        class_1540 self = (class_1540) (Object) this;
        class_1937 level = self.method_37908();
        class_2338 pos = self.method_24515();
        // The same block with fewer than eight layers absorbs the faller. At eight, the catch
        // checks below are tried instead.
        if (state.method_26204() instanceof LayerBlock layer
                && state.method_27852(field_7188.method_26204())
                && state.method_11654(LayerBlock.LAYERS) < 8) {
            // The client only reports settling; the world is changed on the server.
            if (!level.field_9236) layer.absorb(level, pos, state, field_7188);
            return luminamod$settled(0, pos, level);
        }
        if (LayerFill.canCatch(level, pos, state, field_7188)) {
            // catchFalling returns the amount that did not fit. The client passes 0, so it drops
            // nothing.
            int left = level.field_9236 ? 0 : LayerFill.catchFalling(level, pos, state, field_7188);
            return luminamod$settled(left, pos, level);
        }
        // Landing in air: the block below may take the material in instead.
        class_2338 under = pos.method_10074();
        class_2680 stepBelow = level.method_8320(under);
        // Only air at the landing spot lets the block below catch, and leftovers then drop at that
        // lower position.
        if (state.method_26215() && LayerFill.canCatch(level, under, stepBelow, field_7188)) {
            int left = level.field_9236 ? 0 : LayerFill.catchFalling(level, under, stepBelow, field_7188);
            return luminamod$settled(left, under, level);
        }
        return state.method_26166(placementContext);
    }
}
