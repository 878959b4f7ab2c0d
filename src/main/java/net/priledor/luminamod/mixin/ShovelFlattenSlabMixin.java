/*
 * Runs at the head of class_1821.method_7884 and takes over only for a flattenable slab with air
 * above that is clicked on any face but the bottom one. On a match the world.method_8396 call runs
 * whatever world.field_9236 is. The block swap, the event and the item damage run only when that
 * flag is false, and the returned result is built from the same flag. A failed check returns early
 * without a value, so the original method runs unchanged.
 */
package net.priledor.luminamod.mixin;

import java.util.Set;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1821;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.priledor.luminamod.block.ModBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Shovels flatten the mod's soil slabs into dirt path slabs, keeping the slab
 * type and waterlogging. The set of slabs is built on first use.
 */
@Mixin(class_1821.class)
public class ShovelFlattenSlabMixin {

    /**
     * Filled lazily by the getter below and never assigned anywhere else; Set.of makes it
     * immutable.
     */
    @Unique
    private static Set<class_2248> luminamod$flattenableSlabs;

    @Unique
    private static Set<class_2248> luminamod$getFlattenableSlabs() {
        // Built on the first call rather than in a static initialiser, so the ModBlocks fields are
        // read only on first use; Set.of throws if any of them is null or two are the same block.
        if (luminamod$flattenableSlabs == null) {
            luminamod$flattenableSlabs = Set.of(ModBlocks.GRASS_SLAB, ModBlocks.DIRT_SLAB,
                    ModBlocks.PODZOL_SLAB, ModBlocks.MYCELIUM_SLAB,
                    ModBlocks.COARSE_DIRT_SLAB, ModBlocks.ROOTED_DIRT_SLAB);
        }
        return luminamod$flattenableSlabs;
    }

    @Inject(method = "method_7884", at = @At("HEAD"), cancellable = true)
    private void luminamod$flattenSlabToPath(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // A click on the bottom face leaves the original shovel behaviour in charge.
        if (context.method_8038() == class_2350.field_11033) return; // not from below
        if (!luminamod$getFlattenableSlabs().contains(state.method_26204())) return;
        // The block above must report method_26215 true; otherwise vanilla handles the use.
        if (!world.method_8320(pos.method_10084()).method_26215()) return; // needs air above

        class_1657 player = context.method_8036();
        world.method_8396(player, pos, class_3417.field_14616, class_3419.field_15245, 1.0F, 1.0F);
        // Only when world.field_9236 is false is the block replaced; the other side gets just the
        // call above and the result.
        if (!world.field_9236) {
            // Path slab with the same slab type and waterlogged flag.
            class_2680 pathState = ModBlocks.DIRT_PATH_SLAB.method_9564()
                    .method_11657(class_2482.field_11501, state.method_11654(class_2482.field_11501))
                    .method_11657(class_2482.field_11502, state.method_11654(class_2482.field_11502));
            world.method_8652(pos, pathState, 11);
            world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(player, pathState));
            if (player != null) {
                // Item damage needs a player; with a null player the block and event still change.
                context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            }
        }
        // Setting a value cancels the original method, so vanilla flattening never also runs on
        // these slabs.
        cir.setReturnValue(class_1269.method_29236(world.field_9236));
    }
}
