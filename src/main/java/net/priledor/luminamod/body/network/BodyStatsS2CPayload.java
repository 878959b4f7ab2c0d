/*
 * Carries a player's whole BodyStats from server to client under the luminamod:body_stats id, with
 * a codec built from the write and read pair below.
 */
package net.priledor.luminamod.body.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;
import net.priledor.luminamod.body.BodyStats;

/** The full body stats, sent to the client on join and whenever they change. */
public record BodyStatsS2CPayload(BodyStats stats) implements class_8710 {

	public static final class_8710.class_9154<BodyStatsS2CPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655("luminamod", "body_stats"));

	public static final class_9139<class_2540, BodyStatsS2CPayload> CODEC =
			class_9139.method_56438(BodyStatsS2CPayload::write, BodyStatsS2CPayload::read);

	private void write(class_2540 buf) {
		this.stats.write(buf);
	}

	private static BodyStatsS2CPayload read(class_2540 buf) {
		// Must read the fields in the same order BodyStats.write emits them, or every later field
		// is misread.
		return new BodyStatsS2CPayload(BodyStats.read(buf));
	}

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
