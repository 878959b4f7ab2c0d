package net.priledor.luminamod.mixin;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_727;
import net.priledor.luminamod.block.ModBlocks;
import net.priledor.luminamod.client.PartialBlockParticles;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets vanilla build the block-breaking particle, then swaps its sprite and
 * colour for the half block that is actually being broken.
 */
@Mixin(class_727.class)
public abstract class PartialBlockParticleMixin extends class_4003 {
    private static final float LUMINAMOD_BASE_SHADE = 0.6F;

    /**
     * Mixin ignores this constructor. It exists only so the class compiles as a subclass and can
     * reach the particle's colour fields.
     */
    protected PartialBlockParticleMixin(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Inject(
            method = "<init>(Lnet/minecraft/class_638;DDDDDDLnet/minecraft/class_2680;Lnet/minecraft/class_2338;)V",
            at = @At("TAIL")
    )
    private void luminamod$useBrokenHalfTexture(class_638 world,
                                                double x, double y, double z,
                                                double velocityX, double velocityY, double velocityZ,
                                                class_2680 state, class_2338 pos,
                                                CallbackInfo ci) {
        // No specific half at this spot: keep the particle as vanilla made it.
        class_2680 half = PartialBlockParticles.materialFor(world, pos, state, new class_243(x, y, z));
        // A null result means the sampled point maps to no specific half.
        if (half == null) {
            return;
        }

        class_310 client = class_310.method_1551();
        method_18141(client.method_1541().method_3351().method_3339(half));

        // Reset to the base shade; grass-like halves stay untinted, everything
        // else is multiplied by the block colour.
        field_3861 = LUMINAMOD_BASE_SHADE;
        field_3842 = LUMINAMOD_BASE_SHADE;
        field_3859 = LUMINAMOD_BASE_SHADE;
        // The shade is reset before this check, so grass halves also lose any colour vanilla set
        // for the full block.
        if (luminamod$isGrassLike(half)) {
                return;
        }

        // Tint index 0 is used. Example: a colour of 0x7FB238 gives red 0.6 * 127/255 ≈ 0.30,
        // green 0.6 * 178/255 ≈ 0.42 and blue 0.6 * 56/255 ≈ 0.13.
        int color = client.method_1505().method_1697(half, world, pos, 0);
        field_3861 *= ((color >> 16) & 0xFF) / 255.0f;
        field_3842 *= ((color >> 8) & 0xFF) / 255.0f;
        field_3859 *= (color & 0xFF) / 255.0f;
    }

    /**
     * Grass blocks and grass slabs, which skip the colour tint.
     */
    private static boolean luminamod$isGrassLike(class_2680 state) {
        return state.method_27852(class_2246.field_10219) || state.method_27852(ModBlocks.GRASS_SLAB);
    }
}
