package net.priledor.luminamod.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3922;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.fire.CampfireIgnitionConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets a lit campfire set a living, non-fire-immune entity touching it on fire, on the
 * server and only while the rule is active. Runs after vanilla's contact handling.
 */
@Mixin(class_3922.class)
public class CampfireIgnitesEntityMixin {

    @Inject(method = "method_9548", at = @At("TAIL"))
    private void igniteOnLitCampfire(class_2680 state, class_1937 world, class_2338 pos,
                                     class_1297 entity, CallbackInfo ci) {
        // The rule is checked first. Client worlds, unlit campfires, non-living entities and
        // fire-immune entities are then skipped.
        if (LuminaRules.CAMPFIRE_IGNITES.inactive(world)) return;
        if (world.method_8608()) {
            return;
        }
        if (!state.method_11654(class_3922.field_17352)) {
            return;
        }
        if (entity instanceof class_1309 && !entity.method_5753()) {
            // BURN_SECONDS of fire, set again on every contact call.
            entity.method_5639(CampfireIgnitionConfig.BURN_SECONDS);
        }
    }
}
