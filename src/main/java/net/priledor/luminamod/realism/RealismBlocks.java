package net.priledor.luminamod.realism;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.priledor.luminamod.realism.torch.UnlitTorchBlock;
import net.priledor.luminamod.realism.torch.UnlitWallTorchBlock;

/**
 * Blocks introduced by the realism layer. They are registered when the class is loaded.
 */
public final class RealismBlocks {

	/**
	 * Holds only static registration, so it is never instantiated.
	 */
	private RealismBlocks() {
	}

	/** A torch that is not burning. */
	public static final class_2248 UNLIT_TORCH = register(
			"unlit_torch",
			new UnlitTorchBlock(class_4970.class_2251.method_9637()
					.method_9634()
					.method_9618()
					.method_9626(class_2498.field_11547)
					.method_50012(class_3619.field_15971))
	);

	/** Wall-mounted form of {@link #UNLIT_TORCH}; drops like it. */
	public static final class_2248 UNLIT_WALL_TORCH = register(
			"unlit_wall_torch",
			new UnlitWallTorchBlock(class_4970.class_2251.method_9637()
					.method_9634()
					.method_9618()
					.method_9626(class_2498.field_11547)
					.method_50012(class_3619.field_15971)
					.method_16228(UNLIT_TORCH))
	);

	/**
	 * Ids are namespaced under "luminamod". Registering the same path twice would register two
	 * blocks under one id.
	 */
	private static class_2248 register(String path, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("luminamod", path), block);
	}

	/** Called once from the mod initializer to load this class and its blocks. */
	public static void register() {
	}
}
