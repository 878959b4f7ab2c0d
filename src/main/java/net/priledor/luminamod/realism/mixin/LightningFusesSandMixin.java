/*
 * When a bolt's handler runs on the server with LIGHTNING_GLASS on, fuses a vertical run of sand
 * under the impact point into glass, adding random side limbs. The injection runs before the
 * bolt's own handling, so the blocks change first. isSand decides which blocks qualify, and fuse
 * writes the replacement state at each one. The loop walks a mutable position down the column and
 * stops at the first block that fails isSand.
 */
package net.priledor.luminamod.realism.mixin;

import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5819;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Lightning fusing a column of sand into glass. LuminaRules.LIGHTNING_GLASS. */
@Mixin(class_1538.class)
public abstract class LightningFusesSandMixin {

    @Shadow private boolean field_7184;

    @Shadow protected abstract class_2338 method_36607();

    /** Fuses the struck sand before the vanilla handling runs. */
    @Inject(method = "method_31499", at = @At("HEAD"))
    private void luminamod$fuseSand(CallbackInfo ci) {
        class_1538 bolt = (class_1538) (Object) this;
        class_1937 world = bolt.method_37908();
        // Stops when the shadowed field_7184 flag is set, when the world is client-side, or when
        // the rule is off.
        if (field_7184 || world.field_9236 || LuminaRules.LIGHTNING_GLASS.off(world)) return;

        class_2338 impact = method_36607();
        class_2680 struck = world.method_8320(impact);
        if (!isSand(struck)) return;

        // Fuse downward through the column: at most three blocks, each with a chance of a random side limb.
        class_5819 random = world.method_8409();
        // A mutable copy is used so stepping downward never moves impact itself.
        class_2338.class_2339 at = impact.method_25503();
        // Stops after FULGURITE_DEPTH blocks or at the first non-sand block, whichever comes
        // first; a two-block sand column fuses only two.
        for (int i = 0; i < RealismConfig.FULGURITE_DEPTH && isSand(world.method_8320(at)); i++) {
            fuse(world, at);
            class_2350 side = class_2350.class_2353.field_11062.method_10183(random);
            // A limb has a one-in-two chance per level and is fused only if the side block is
            // sand.
            if (random.method_43048(2) == 0 && isSand(world.method_8320(at.method_10093(side)))) {
                fuse(world, at.method_10093(side));
            }
            at.method_10098(class_2350.field_11033);
        }
    }

    private static boolean isSand(class_2680 s) {
        // Counts blocks in the field_15466 tag, excluding field_42728.
        return s.method_26164(class_3481.field_15466) && !s.method_27852(class_2246.field_42728);
    }

    private static void fuse(class_1937 world, class_2338 pos) {
        world.method_8652(pos, class_2246.field_10033.method_9564(), 3);
    }
}
