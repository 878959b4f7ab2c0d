package net.priledor.luminamod.block.custom.slab;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

/**
 * The shared tail of a tool changing a slab in the world: the announcement,
 * the swap and the tool wear, for a whole piece or for one half of a
 * composite slab.
 */
public final class HostSlabToolUse {
	/** No world event: the change plays its sound alone. */
	public static final int NO_PARTICLES = 0;

	private HostSlabToolUse() {}

	/** Announces a whole-piece change and swaps it in. */
	public static class_1269 apply(class_1838 context,
			class_2680 result, class_3414 sound, int worldEvent) {

		class_1937 world = context.method_8045();

		class_2338 pos = context.method_8037();

		// The sound and the event go out before the state is written, on both sides.
		announce(context, sound, worldEvent);
		world.method_8652(pos, result, 11);
		world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(context.method_8036(), result));

		return wearAndFinish(context);
	}

	/**
	 * Swaps one half of a composite slab in place: the rest of the slab keeps
	 * its material. Only the server writes the change.
	 */
	public static class_1269 applyToHalf(class_1838 context,
			class_2680 state, HostSlabChanges.Half half, class_2680 result, class_3414 sound, int worldEvent) {

		class_1937 world = context.method_8045();

		class_2338 pos = context.method_8037();

		announce(context, sound, worldEvent);
		// The composite slab's own state does not change; only its stored content does. That is
		// why the same state is passed as both old and new below.
		if (!world.field_9236) {
			SlabContent content = CompositeSlabBlock.contentAt(world, pos, state);
			CompositeSlabBlock.setContentAt(world, pos, HostSlabChanges.replacing(content, half, result));
			world.method_8413(pos, state, state, 11);
			// The event carries the unchanged slab state, because the block at pos stays the
			// composite slab.
			world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(context.method_8036(), state));
		}

		return wearAndFinish(context);
	}

	/**
	 * The sound, and the world event if there is one, delivered before the swap.
	 */
	private static void announce(class_1838 context, class_3414 sound, int worldEvent) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037();
		class_1657 player = context.method_8036();

		world.method_8396(player, pos, sound, class_3419.field_15245, 1.0f, 1.0f);
		// Any non-zero value is sent as a world event with data 0.
		if (worldEvent != NO_PARTICLES) world.method_8444(player, worldEvent, pos, 0);
	}

	/** Wears the tool by one (a honeycomb, which does not wear, is used up by one) and reports the result for client or server. */
	private static class_1269 wearAndFinish(class_1838 context) {
		class_1657 player = context.method_8036();
		// Without a player the tool is not worn, but the change still stands and success is
		// reported.
		if (player != null) {
			class_1799 stack = context.method_8041();
			if (stack.method_7963()) stack.method_7970(1, player, class_1309.method_56079(context.method_20287()));
			else stack.method_57008(1, player);
		}

		return class_1269.method_29236(context.method_8045().field_9236);
	}
}
