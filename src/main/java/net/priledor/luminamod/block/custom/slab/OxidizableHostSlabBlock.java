/*
 * Copper-style cut piece that weathers through its host block: method_31639 asks
 * HostSlabChanges.oxidized for the same cut made from the host's next oxidation stage, with the
 * old state's shared properties kept. Random ticks go to class_5955's method_54764, and
 * method_9542 enables them only while such a next stage exists.
 */
package net.priledor.luminamod.block.custom.slab;

import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

/** The copper variant: a {@link HostSlabBlock} that weathers its cut. */
public class OxidizableHostSlabBlock extends HostSlabBlock implements class_5955 {
	/**
	 * Fixed at construction; method_33622 reports it as this block's weathering stage.
	 */
	private final class_5955.class_5811 oxidationLevel;

	public OxidizableHostSlabBlock(class_4970.class_2251 settings, class_2248 host,
			class_5321<class_52> lootTableKey, class_5955.class_5811 oxidationLevel) {
		super(settings, host, lootTableKey);
		this.oxidationLevel = oxidationLevel;
	}

	public class_5955.class_5811 getDegradationLevel() {
		return oxidationLevel;
	}

	@Override
	public Optional<class_2680> method_31639(class_2680 state) {
		return HostSlabChanges.oxidized(state);
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		method_54764(state, world, pos, random);
	}

	/** Ticks randomly only while the host has a further oxidation stage. */
	@Override
	protected boolean method_9542(class_2680 state) {
		// Decided by the host block, not the state, so a piece whose host has no next stage never
		// gets random ticks.
		return class_5955.method_34737(host()).isPresent();
	}

	@Override
	public class_5955.class_5811 method_33622() {
		return getDegradationLevel();
	}
}
