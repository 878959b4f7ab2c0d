package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5819;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.item.ModItems;
import net.priledor.luminamod.realism.RealismConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * PHYSICS: what fire leaves behind. Each time fire consumes a block in
 * `method_10196` - whether the block is replaced by new flame or simply
 * burnt out - it may drop a remnant:
 *  - blocks in the burnable tag: 1 in 4 a vanilla item;
 *  - otherwise: 1 in 3 a pinch of ASH.
 */
@Mixin(class_2358.class)
public abstract class FireLeavesAshMixin {
    /** The burning block is replaced by new fire. */
    @Inject(method = "method_10196",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/class_1937;method_8652(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;I)Z"))
    private void luminamod$ashUnderFlame(class_1937 world, class_2338 pos, int spreadFactor,
                                         class_5819 random, int currentAge,
                                         CallbackInfo ci) {
        // Injected before the set call, so leaveAsh still reads the burning block at pos.
        leaveAsh(world, pos, random);
    }

    /** The burning block is burnt out and removed. */
    @Inject(method = "method_10196",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/class_1937;method_8650(Lnet/minecraft/class_2338;Z)Z"))
    private void luminamod$ashBurntOut(class_1937 world, class_2338 pos, int spreadFactor,
                                       class_5819 random, int currentAge,
                                       CallbackInfo ci) {
        // Injected before the removal, so leaveAsh still reads the burning block at pos.
        leaveAsh(world, pos, random);
    }

    /** Rolls the remnant for the block about to be consumed at pos. */
    private static void leaveAsh(class_1937 world, class_2338 pos, class_5819 random) {
        class_2680 burning = world.method_8320(pos);
        // No remnant on the client, for air, for blocks in the field_21952 tag, or when the rule
        // is off.
        if (world.field_9236 || burning.method_26215()
                || burning.method_26164(class_3481.field_21952)
                || LuminaRules.FIRE_LEAVES_ASH.off(world)) {
            return;
        }
        // A burnable block that misses the 1 in 4 roll still gets the 1 in 3 ash roll. Overall it
        // gives 1/4 item and 1/4 ash.
        if (burning.method_26164(class_3481.field_23210) && random.method_43048(RealismConfig.CHARCOAL_ODDS) == 0) {
            class_2248.method_9577(world, pos, new class_1799(class_1802.field_8665));
        } else if (random.method_43048(RealismConfig.ASH_ODDS) == 0) {
            class_2248.method_9577(world, pos, new class_1799(ModItems.ASH));
        }
    }
}
