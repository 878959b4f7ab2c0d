package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.function.ToIntFunction;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** Stand-in for Fabric API's FabricBlockSettings: AbstractBlock.Settings with chainable methods returning itself. */
public class FabricBlockSettings extends class_4970.class_2251 {
	protected FabricBlockSettings(class_4970.class_2251 settings) {
		super(settings);
	}

	public static FabricBlockSettings copyOf(class_4970 block) {
		return new FabricBlockSettings(class_4970.class_2251.method_9630(block));
	}

	public FabricBlockSettings sounds(class_2498 group) {
		method_9626(group);
		return this;
	}

	public FabricBlockSettings ticksRandomly() {
		method_9640();
		return this;
	}

	public FabricBlockSettings requiresTool() {
		method_29292();
		return this;
	}

	public FabricBlockSettings strength(float strength) {
		method_9632(strength);
		return this;
	}

	public FabricBlockSettings nonOpaque() {
		method_22488();
		return this;
	}

	public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) {
		method_9631(luminance);
		return this;
	}
}
