package net.priledor.luminamod.realism.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1011;
import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_765;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Realism module: darken torch-free blackness.
 *
 * Scales the lightmap texels of the three darkest block-light levels (0..2) that get no
 * sky light, so unlit caves become close to pitch black while lit areas stay as they are.
 *
 * Gate: a loaded world whose dimension has sky light, a player without the status effect
 * {@code class_1294.field_5925}, and the dark-caves rule active on the client.
 */
@Mixin(class_765.class)
public abstract class DarkCavesMixin {

    /**
     * Indexed by block-light level, 0 the darkest; the array length sets how many levels darken.
     * Example: a channel of 200 at level 0 becomes (int)(200 * 0.06) = 12.
     */
    private static final float[] DARKEN = {0.06F, 0.35F, 0.70F};

    /**
     * Wraps each texel write of the lightmap update; the x coordinate is the block-light
     * level and the y coordinate the sky-light level.
     */
    @WrapOperation(
        method = "method_3313",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1011;method_4305(III)V")
    )
    private void luminamod$darkCaves(class_1011 image, int blockLight, int skyLight, int colour,
                                    Operation<Void> original) {
        // Only the darkest sky-free texels are scaled; everything else is written unchanged.
        if (skyLight != 0 || blockLight >= DARKEN.length || !darkensHere()) {
            original.call(image, blockLight, skyLight, colour);
            return;
        }
        // Only reached with blockLight 0..2, so the index is always in bounds.
        original.call(image, blockLight, skyLight, scale(colour, DARKEN[blockLight]));
    }

    /**
     * Checked last in the caller, so it runs only for the darkest sky-free texels.
     */
    private static boolean darkensHere() {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        return player != null
            && mc.field_1687 != null
            && mc.field_1687.method_8597().comp_642()
            && !player.method_6059(class_1294.field_5925)
            && LuminaRules.DARK_CAVES.onClient();
    }

    /**
     * Keeps alpha and scales the other three channels, truncating. A factor in 0..1 keeps each
     * channel in 0..255, so none spills into its neighbour. Example at 0.35: 0xFF8040C0 becomes
     * 0xFF2C1643.
     */
    private static int scale(int abgr, float factor) {
        int a = abgr >>> 24;
        int b = (int) (((abgr >> 16) & 0xFF) * factor);
        int g = (int) (((abgr >> 8) & 0xFF) * factor);
        int r = (int) ((abgr & 0xFF) * factor);
        return (a << 24) | (b << 16) | (g << 8) | r;
    }
}
