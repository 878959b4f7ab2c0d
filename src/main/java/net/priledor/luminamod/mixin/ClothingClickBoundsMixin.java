package net.priledor.luminamod.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.priledor.luminamod.body.clothing.ClothingSlotWidget;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Counts clicks on the clothing slots as inside the inventory screen.
 *
 * <p>The clothing column sits outside the panel's own bounds ({@code method_2381}), so
 * without this a click on a clothing slot would read as a click outside the screen.
 */
@Mixin(class_490.class)
public abstract class ClothingClickBoundsMixin extends class_465<class_1723> {

	private static final int SLOT_SIZE = 16;

	private ClothingClickBoundsMixin(class_1723 inventoryScreenHandler, class_1661 inventory, class_2561 title) {
		super(inventoryScreenHandler, inventory, title);
	}

	@Inject(method = "method_2381", at = @At("HEAD"), cancellable = true)
	private void luminamod$clothingCountsAsInside(
			double mouseX, double mouseY, int left, int top, int button,
			CallbackInfoReturnable<Boolean> cir) {
		// Only ClothingSlotWidget slots are tested; a click missing them all is left to vanilla's
		// bounds check.
		for (class_1735 slot : this.field_2797.field_7761) {
			if (!(slot instanceof ClothingSlotWidget)) continue;
			if (luminamod$over(slot, mouseX, mouseY)) {
				// False means the click is not outside the screen, so vanilla won't treat it as a
				// drop outside.
				cir.setReturnValue(false);
				return;
			}
		}
	}

	private boolean luminamod$over(class_1735 slot, double mouseX, double mouseY) {
		// Slot coordinates are relative to the panel origin. Example: field_2776 = 100 and slot x
		// = -21 put the slot at 79, so mouseX 79 to 94.99 hits and 95 misses.
		double localX = mouseX - (this.field_2776 + slot.field_7873);
		double localY = mouseY - (this.field_2800 + slot.field_7872);
		return localX >= 0 && localX < SLOT_SIZE && localY >= 0 && localY < SLOT_SIZE;
	}
}
