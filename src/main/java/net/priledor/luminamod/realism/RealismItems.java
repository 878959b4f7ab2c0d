/*
 * Creates the realism items as the class loads and registers each one through
 * class_2378.method_10230 under a luminamod id, with each static field holding the registered
 * instance. UNLIT_TORCH reads RealismBlocks.UNLIT_TORCH and UNLIT_WALL_TORCH, so loading this
 * class loads RealismBlocks and its blocks first. register adds every item to the lumina_world
 * creative tab and makes SPOILED_FOOD compostable.
 */
package net.priledor.luminamod.realism;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1827;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.priledor.luminamod.realism.water.FrozenWaterBottleItem;
import net.priledor.luminamod.realism.water.IceBucketItem;
import net.priledor.luminamod.realism.water.SaltWaterBottleItem;

/**
 * Items introduced by the realism layer.
 */
public final class RealismItems {

	private RealismItems() {
	}

	/**
	 * Ties the floor and wall torch blocks of RealismBlocks to one item, with field_11033 passed
	 * as the attach direction for the standing form.
	 */
	public static final class_1792 UNLIT_TORCH = register(
			"unlit_torch",
			new class_1827(RealismBlocks.UNLIT_TORCH, RealismBlocks.UNLIT_WALL_TORCH,
					new class_1792.class_1793(), class_2350.field_11033)
	);

	/** Bottled salt water. */
	public static final class_1792 SALT_WATER_BOTTLE = register("salt_water_bottle",
			new SaltWaterBottleItem(new class_1792.class_1793().method_7889(1)));

	/** A bottle of frozen water. */
	public static final class_1792 FROZEN_WATER_BOTTLE = register("frozen_water_bottle",
			new FrozenWaterBottleItem(new class_1792.class_1793().method_7889(1)));

	/** A bucket of ice. */
	public static final class_1792 ICE_BUCKET = register("ice_bucket",
			new IceBucketItem(new class_1792.class_1793().method_7889(1)));

	/** Food that no longer is — compostable, inedible. */
	public static final class_1792 SPOILED_FOOD = register("spoiled_food", new class_1792(new class_1792.class_1793()));

	public static final class_1792 DOUGH = register("dough", new class_1792(new class_1792.class_1793()));

	public static final class_1792 SALT = register("salt", new class_1792(new class_1792.class_1793()));

	/** Cured meat. */
	public static final class_1792 SALTED_MEAT = register("salted_meat",
			new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175()
					.method_19238(3).method_19237(0.4F).method_19242())));

	/** Dried meat rations that can always be eaten. */
	public static final class_1792 JERKY = register("jerky",
			new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175()
					.method_19238(5).method_19237(0.7F).method_19241().method_19242())));

	/**
	 * Returns the value from method_10230, which each field stores, so declaring and registering
	 * an item is one expression.
	 */
	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("luminamod", path), item);
	}


	/**
	 * Calling this static method first initializes the class, so every field above is registered
	 * before the tab listener is added.
	 */
	public static void register() {
		// Only a key is built here. The listener runs whenever the tab with this key has its
		// entries built.
		class_5321<class_1761> tab = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("luminamod", "lumina_world"));
		ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> {
			// Items are added to the tab in the order of these calls.
			entries.method_45421(UNLIT_TORCH);
			entries.method_45421(SALT_WATER_BOTTLE);
			entries.method_45421(FROZEN_WATER_BOTTLE);
			entries.method_45421(ICE_BUCKET);
			entries.method_45421(DOUGH);
			entries.method_45421(SPOILED_FOOD);
			entries.method_45421(SALT);
			entries.method_45421(SALTED_MEAT);
			entries.method_45421(JERKY);
		});

		// Spoiled food can be composted.
		CompostingChanceRegistry.INSTANCE.add(SPOILED_FOOD, 0.65F);
	}
}
