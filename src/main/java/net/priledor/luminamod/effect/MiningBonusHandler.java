package net.priledor.luminamod.effect;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.priledor.luminamod.LuminaMod;

/**
 * Server-side handler that grants bonus mining loot when a player with
 * {@link ModEffects#PROSPECTORS_TOUCH} breaks a block underground.
 *
 * <p>Hooks into the Fabric {@link PlayerBlockBreakEvents#AFTER} event, which
 * fires after a player breaks a block.</p>
 */
public class MiningBonusHandler {

	public static void register() {
		PlayerBlockBreakEvents.AFTER.register(MiningBonusHandler::onBlockBreak);
	}

	private static void onBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
		// XP and drops must be server-side
		if (world.method_8608()) return;

		// Apply Prospector's Touch effect
		if (!player.method_6059(ModEffects.PROSPECTORS_TOUCH)) return;
		if (!ProspectorsTouchEffect.isUnderground(player.method_23318())) return;

		class_2248 block = state.method_26204();
		if (!ProspectorsTouchEffect.isHighlightableBlock(block)) return;

		LuminaMod.LOGGER.info("Prospector's Touch mining bonus triggered for block: {}", block);

		// The cast depends on the client-side check above having returned early.
		class_3218 serverWorld = (class_3218) world;

		// Drop a bonus copy of one of the block's drops into the world.
		List<class_1799> originalDrops = class_2248.method_9609(state, serverWorld, pos, blockEntity, player,
				player.method_6047());

		// Drops are rolled again here using the main-hand tool. The bonus is picked from this
		// fresh roll, not from the stacks that actually dropped.
		List<class_1799> bonusDrops = computeBonusDrop(originalDrops, world.method_8409().method_43057());
		for (class_1799 bonusItem : bonusDrops) {
			class_1542 itemEntity = new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
					bonusItem);
			world.method_8649(itemEntity);
		}

		// Vanilla XP orbs
		class_1303 orb = new class_1303(world,
				pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, ProspectorsTouchEffect.BONUS_XP);
		// A 2-point orb spawns on every qualifying break, whether or not a bonus item dropped.
		world.method_8649(orb);
	}

	/**
	 * Computes bonus drop list. Extracted for testability.
	 */
	public static List<class_1799> computeBonusDrop(List<class_1799> originalDrops, float randomValue) {
		if (randomValue < ProspectorsTouchEffect.BONUS_DROP_CHANCE) {
			if (!originalDrops.isEmpty()) {
				// The chance value is rescaled from [0, 0.3) to [0, 1) so any drop can be picked.
				// With 4 drops and 0.2, (int)2.67 = 2. With 10 drops and 0.25, the index is 8.
				int index = (int) (randomValue / ProspectorsTouchEffect.BONUS_DROP_CHANCE * originalDrops.size()) % originalDrops.size();
				class_1799 bonus = originalDrops.get(index).method_7972();
				// The bonus is always a single item, even when it is taken from a larger stack.
				bonus.method_7939(1);
				return List.of(bonus);
			}
		}
		// Returned for values of 0.3 or more, or for an empty drop list. The list is immutable.
		return List.of();
	}
}
