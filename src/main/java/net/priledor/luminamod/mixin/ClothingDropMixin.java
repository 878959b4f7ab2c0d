/*
 * Once the player's inventory has been dropped, empties the clothing too: each non-empty clothing
 * stack is thrown into the world and its slot cleared. When the world's game rule field_19389 is
 * on, nothing is dropped.
 */
package net.priledor.luminamod.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingInventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drops the player's clothing along with the rest of the inventory.
 */
@Mixin(class_1657.class)
public abstract class ClothingDropMixin {

	@Inject(method = "method_16078", at = @At("TAIL"))
	private void luminamod$dropClothing(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		// The rule is checked before the loop, so with it on the clothing is neither thrown nor
		// cleared.
		if (player.method_37908().method_8450().method_8355(class_1928.field_19389)) return;
		ClothingInventory clothing = ClothingAttachment.of(player);
		for (int slot = 0; slot < clothing.method_5439(); slot++) {
			class_1799 stack = clothing.method_5438(slot);
			if (stack.method_7960()) continue;
			// Scattered randomly, without keeping the player as thrower.
			player.method_7329(stack, true, false);
			// Clearing the slot after the throw keeps the item from also staying on the player.
			clothing.method_5447(slot, class_1799.field_8037);
		}
	}
}
