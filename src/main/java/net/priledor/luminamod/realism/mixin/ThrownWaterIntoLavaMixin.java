/*
 * On every tick of a thrown item entity, checks whether it is a class_1686 that is inside lava and
 * holds water. If so, it tries LavaHardening.harden at that position. Only when that succeeds does
 * the bottle shatter there with its colour, get removed, and have the rest of its tick cancelled.
 * Otherwise the tick continues and the bottle keeps flying.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1682;
import net.minecraft.class_1686;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.minecraft.class_9334;
import net.priledor.luminamod.realism.water.LavaHardening;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A water bottle flying into lava hardens it and breaks there.
 */
@Mixin(class_1682.class)
public abstract class ThrownWaterIntoLavaMixin {

    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    private void luminamod$breakInLava(CallbackInfo ci) {
        // Other thrown items pass straight through to the vanilla tick.
        if (!((Object) this instanceof class_1686 potion)) return;

        class_1937 world = potion.method_37908();
        class_2338 pos = potion.method_24515();
        // Server only, and only when the fluid at the entity's block position is in the
        // field_15518 tag.
        if (world.field_9236 || !world.method_8316(pos).method_15767(class_3486.field_15518)) return;
        if (!LavaHardening.isWater(potion.method_7495())) return;

        // A failed harden leaves the bottle intact.
        if (LavaHardening.harden(world, pos)) {
            // Reads the colour from the stack's field_49651 component, falling back to field_49274
            // when absent.
            int colour = potion.method_7495()
                    .method_57825(class_9334.field_49651, class_1844.field_49274).method_8064();
            // 2002: potion break effect
            world.method_20290(2002, pos, colour);
            potion.method_31472();
            // Cancelling stops the removed entity from finishing its tick.
            ci.cancel();
        }
    }
}
