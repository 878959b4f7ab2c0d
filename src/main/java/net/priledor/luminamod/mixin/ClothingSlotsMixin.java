package net.priledor.luminamod.mixin;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingInventory;
import net.priledor.luminamod.body.clothing.ClothingSlot;
import net.priledor.luminamod.body.clothing.ClothingSlotWidget;
import net.priledor.luminamod.config.LuminaRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the clothing column to the player inventory screen handler.
 *
 * <p>The clothing slots are added to the handler's own slot list, so the handler does the
 * clicking and syncing; shift-clicks between the clothing column and the inventory are
 * handled here.
 */
@Mixin(class_1723.class)
public abstract class ClothingSlotsMixin {

	/**
	 * Kept equal to ClothingPanelMixin's positions so the drawn sockets line up with the clickable
	 * slots.
	 */
	private static final int SLOT_X = -21;
	private static final int SLOT_Y = 8;
	private static final int SLOT_PITCH = 18;

	@Inject(method = "<init>", at = @At("TAIL"))
	private void luminamod$addClothingSlots(class_1661 playerInventory, boolean local, class_1657 owner,
			CallbackInfo ci) {
		// With the rule inactive for this world, the handler keeps only vanilla's slots, and the
		// clothing lookup in quick-move finds nothing.
		if (LuminaRules.CLOTHING.inactive(owner.method_37908())) return;
		ClothingInventory clothing = ClothingAttachment.of(owner);
		ScreenHandlerAccessor self = (ScreenHandlerAccessor) this;
		for (ClothingSlot type : ClothingSlot.ALL) {
			// One slot per ClothingSlot, one row per ordinal: ordinal 2 sits at y = 8 + 2 * 18 =
			// 44. They are appended after vanilla's slots, so vanilla's indices stay the same.
			self.luminamod$addSlot(new ClothingSlotWidget(clothing, type, SLOT_X, SLOT_Y + type.ordinal() * SLOT_PITCH));
		}
	}

	/**
	 * Shift-click: a clothing slot empties into the inventory; a wearable stack goes to
	 * the matching clothing slot if that one is empty. Anything else is left to vanilla.
	 */
	@Inject(method = "method_7601", at = @At("HEAD"), cancellable = true)
	private void luminamod$quickMoveClothing(class_1657 player, int index, CallbackInfoReturnable<class_1799> cir) {
		var slots = luminamod$slots();
		// An index outside the slot list is left to vanilla.
		if (index < 0 || index >= slots.size()) return;
		class_1735 slot = slots.get(index);
		if (!slot.method_7681()) return;
		class_1799 stack = slot.method_7677();
		// The copy is taken before anything moves; it is used to compare counts and is the value
		// returned on success.
		class_1799 before = stack.method_7972();
		ScreenHandlerAccessor self = (ScreenHandlerAccessor) this;

		if (slot instanceof ClothingSlotWidget) {
			// Back into the inventory proper: the backpack section, then hotbar.
			if (!self.luminamod$insertItem(stack, 9, 45, false)) { cir.setReturnValue(class_1799.field_8037); return; }
			luminamod$finish(player, slot, stack, before, cir);
			return;
		}

		ClothingSlot type = ClothingSlot.forStack(stack);
		if (type == null) return;
		// Searched from the end, since the clothing slots were appended last.
		int target = luminamod$indexOf(slots, type);
		// If the matching clothing slot is occupied, vanilla handles the stack and nothing is
		// swapped.
		if (target < 0 || slots.get(target).method_7681()) return;
		// The range is one slot wide, so the stack can only go into that clothing slot.
		if (!self.luminamod$insertItem(stack, target, target + 1, false)) { cir.setReturnValue(class_1799.field_8037); return; }
		luminamod$finish(player, slot, stack, before, cir);
	}

	private List<class_1735> luminamod$slots() {
		return ((class_1703) (Object) this).field_7761;
	}

	private int luminamod$indexOf(List<class_1735> slots, ClothingSlot type) {
		for (int i = slots.size() - 1; i >= 0; i--) if (slots.get(i) instanceof ClothingSlotWidget s && s.type() == type) return i;
		return -1;
	}

	/** The same settle-and-report tail vanilla's own shift-click uses. */
	private void luminamod$finish(class_1657 player, class_1735 slot, class_1799 stack, class_1799 before,
			CallbackInfoReturnable<class_1799> cir) {
		// A fully moved stack leaves the slot set to empty; a partial move only marks the slot
		// changed.
		if (stack.method_7960()) slot.method_53512(class_1799.field_8037); else slot.method_7668();
		// An unchanged count means nothing moved, so an empty result is returned.
		if (stack.method_7947() == before.method_7947()) { cir.setReturnValue(class_1799.field_8037); return; }
		slot.method_7667(player, stack);
		// Returning the pre-move copy reports that something moved.
		cir.setReturnValue(before);
	}
}
