/*
 * Each time a creative tab is selected, removes every slot backed by a ClothingInventory from the
 * screen's handler slot list, so no clothing slot remains after a tab switch.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.priledor.luminamod.body.clothing.ClothingInventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Removes the clothing slots from the creative inventory's handler whenever a tab is
 * selected ({@code method_2466}).
 */
@Mixin(class_481.class)
public abstract class CreativeClothingSlotsMixin {

	@Inject(method = "method_2466", at = @At("TAIL"))
	private void luminamod$hideClothingSlots(class_1761 group, CallbackInfo ci) {
		class_1703 handler = ((class_465<?>) (Object) this).method_17577();
		// Slots are matched by their backing inventory rather than their widget class, so any slot
		// over a ClothingInventory is removed.
		handler.field_7761.removeIf(slot -> slot.field_7871 instanceof ClothingInventory);
	}
}
