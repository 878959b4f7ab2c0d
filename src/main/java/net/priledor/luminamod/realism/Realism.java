package net.priledor.luminamod.realism;

import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.realism.animal.AnimalBehaviour;
import net.priledor.luminamod.realism.animal.Milking;
import net.priledor.luminamod.realism.animal.Shearing;
import net.priledor.luminamod.realism.body.HandheldLight;
import net.priledor.luminamod.realism.body.Rust;
import net.priledor.luminamod.realism.body.Wetness;
import net.priledor.luminamod.realism.combat.Rage;
import net.priledor.luminamod.realism.fire.CampfireFuel;
import net.priledor.luminamod.realism.food.Freshness;
import net.priledor.luminamod.realism.food.Spoilage;
import net.priledor.luminamod.realism.torch.TorchLighting;
import net.priledor.luminamod.realism.water.Freezing;
import net.priledor.luminamod.realism.water.IceBucketItem;
import net.priledor.luminamod.realism.world.TreeFelling;

/**
 * Registration hub for every realism subsystem. {@link #registerContent} wires the content,
 * {@link #registerBehaviour} wires the handlers that drive realism behaviour.
 */
public final class Realism {

	/**
	 * Holds only static registration, so it is never instantiated.
	 */
	private Realism() {
	}

	/** Registers realism content, including blocks and items. */
	public static void registerContent() {
		// Runs before registerBehaviour's handlers. Blocks are registered ahead of items, whose
		// torch item is built from both torch blocks.
		Freshness.register();
		Milking.register();
		Shearing.register();
		RealismBlocks.register();
		RealismItems.register();
	}

	/** Registers the handlers that drive realism behaviour. */
	public static void registerBehaviour() {
		// Each subsystem registers its own handlers. The log line below is written only after all
		// of them return.
		TorchLighting.register();
		Freezing.register();
		IceBucketItem.register();
		Spoilage.register();
		TreeFelling.register();
		AnimalBehaviour.register();
		CampfireFuel.register();
		Wetness.register();
		Rust.register();
		HandheldLight.register();
		Rage.register();
		LuminaMod.LOGGER.info("Realism features registered");
	}
}
