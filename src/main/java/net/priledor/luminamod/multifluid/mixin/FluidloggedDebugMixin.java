/*
 * Rewrites the debug output lines after they are built, in place in the returned list. It acts
 * only when the client has a world and a hit result of the checked kind, and the block at that
 * position is a class_3737 with the field_12508 property. Then the first line containing
 * "waterlogged:" is relabelled "fluidlogged:". If the client cache holds a stored fluid there, a
 * "stored_fluid:" line with the fluid's registry id goes right after it.
 */
package net.priledor.luminamod.multifluid.mixin;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_340;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.priledor.luminamod.multifluid.MultiFluidClientCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_340.class)
public abstract class FluidloggedDebugMixin {

    @Inject(method = "method_1839", at = @At("RETURN"))
    private void luminamod$replaceWaterloggedWithFluidlogged(CallbackInfoReturnable<List<String>> cir) {
        List<String> lines = cir.getReturnValue();
        class_310 client = class_310.method_1551();
        
        // Checking the hit result's kind first is what makes the cast to class_3965 below valid.
        if (client.field_1687 == null || client.field_1765 == null || client.field_1765.method_17783() != class_239.class_240.field_1332) return;

        class_3965 blockHit = (class_3965) client.field_1765;
        class_2338 pos = blockHit.method_17777();
        class_2680 blockState = client.field_1687.method_8320(pos);

        if (!(blockState.method_26204() instanceof class_3737)) return;
        if (!blockState.method_28498(class_2741.field_12508)) return;

        // Replace "waterlogged:" with "fluidlogged:" in the debug output
        class_3611 stored = MultiFluidClientCache.getFluid(pos);
        // Only the empty fluid field_15906 counts as no stored fluid, so a cached field_15910
        // still adds a line.
        boolean hasStoredFluid = stored != class_3612.field_15906;
        
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.contains("waterlogged:")) {
                String replaced = line.replace("waterlogged:", "fluidlogged:");
                lines.set(i, replaced);
                // Add the stored fluid's id right after the fluidlogged line
                if (hasStoredFluid) {
                    String fluidId = class_7923.field_41173.method_10221(stored).toString();
                    lines.add(i + 1, "stored_fluid: " + fluidId);
                }
                // Stopping after the first match edits only one line and keeps the loop from
                // reaching the line it just inserted.
                break;
            }
        }
    }
}
