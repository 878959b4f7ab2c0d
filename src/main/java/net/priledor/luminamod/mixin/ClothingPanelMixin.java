package net.priledor.luminamod.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.priledor.luminamod.body.client.screen.VanillaPanel;
import net.priledor.luminamod.body.clothing.ClothingSlot;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws the clothing sockets with the same slot art as the inventory slots they stand among. */
@Mixin(class_490.class)
public abstract class ClothingPanelMixin extends class_465<class_1723> {

	/**
	 * These must match the slot positions in ClothingSlotsMixin, or the art is drawn away from
	 * where clicks land. The negative x puts the column left of the panel.
	 */
	private static final int SLOT_X = -21;
	private static final int SLOT_Y = 8;
	private static final int SLOT_PITCH = 18;

	private ClothingPanelMixin(class_1723 screenHandler, class_1661 inventory, class_2561 title) {
		super(screenHandler, inventory, title);
	}

	@Inject(method = "method_2389", at = @At("TAIL"))
	private void luminamod$drawClothingPanel(class_332 context, float delta, int mouseX, int mouseY, CallbackInfo ci) {
		// Nothing is drawn while the clothing rule is off on the client.
		if (!LuminaRules.CLOTHING.onClient()) return;
		// One window behind the column, slot art over the sockets — the rest of the
		// panel is vanilla's.
		int left = this.field_2776 + SLOT_X - 4;
		// The window reaches 4 px past the slots on each side: e.g. with 4 slots it is 26 wide and
		// 4 * 18 + 6 = 78 tall.
		int top = this.field_2800 + SLOT_Y - 4;
		VanillaPanel.window(context, left, top,
				16 + 10, ClothingSlot.COUNT * SLOT_PITCH + 6);
		for (int row = 0; row < ClothingSlot.COUNT; row++) {
			VanillaPanel.slot(context,
					this.field_2776 + SLOT_X, this.field_2800 + SLOT_Y + row * SLOT_PITCH);
		}
	}
}
