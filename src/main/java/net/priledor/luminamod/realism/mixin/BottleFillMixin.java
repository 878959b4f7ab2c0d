/*
 * Replaces the server-side result of the bottle item's method_7725 when the output holds the
 * class_1847.field_8991 contents and the player's raycast hits a block. In that case it records a
 * stat and returns the stack built by class_5328.method_30012 from the held stack and
 * UnsafeWater.bottleFrom at the hit position. Every other case returns early and vanilla runs
 * unchanged.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1754;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_9334;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.water.UnsafeWater;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * SOURCE WATER: filling a bottle with water draws it from the block
 * you're aimed at, and natural water can be UNSAFE. The vanilla fill is
 * cancelled and the bottle filled through UnsafeWater instead.
 */
@Mixin(class_1754.class)
public abstract class BottleFillMixin extends class_1792 {
    /**
     * The constructor only satisfies extending class_1792, which gives access to the inherited
     * method_7872 raycast. Mixin classes are merged into their target, not instantiated.
     */
    private BottleFillMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "method_7725",
            at = @At("HEAD"), cancellable = true)
    private void luminamod$unsafeWater(class_1799 stack, class_1657 player,
                                       class_1799 output,
                                       CallbackInfoReturnable<class_1799> cir) {
        class_1937 world = player.method_37908();
        // Client-side calls keep vanilla's result, so only the server swaps in UnsafeWater's
        // bottle.
        if (world.field_9236 || LuminaRules.UNSAFE_WATER.off(world)) {
            return;
        }
        // Reads the contents with a default, so an output lacking the component is compared as the
        // default contents rather than as null.
        class_1844 contents =
                output.method_57825(class_9334.field_49651,
                        class_1844.field_49274);
        if (!contents.method_57401(class_1847.field_8991)) {
            return;
        }
        // The raycast uses fluid mode field_1345. A hit of any type other than field_1332 leaves
        // vanilla in charge.
        class_3965 hit = method_7872(world, player, class_3959.class_242.field_1345);
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return;
        }
        // setReturnValue at HEAD skips the rest of method_7725, so this path does its own stat
        // increment first.
        player.method_7259(class_3468.field_15372.method_14956(this));
        cir.setReturnValue(class_5328.method_30012(stack, player,
                UnsafeWater.bottleFrom(world, hit.method_17777())));
    }
}
