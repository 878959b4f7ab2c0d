package net.priledor.luminamod.body;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;
import net.priledor.luminamod.LuminaMod;

/**
 * Registry for data-attachment types.
 *
 * <p>Currently: one per-player body-stats attachment. It persists and is
 * copied on death ({@code copyOnDeath}), so it carries over a respawn.
 */
public final class BodyAttachments {
    private BodyAttachments() {}

    /** Per-player body stats, persisted and kept on death. */
    public static final AttachmentType<BodyStats> BODY_STATS = AttachmentRegistry.<BodyStats>builder()
            .persistent(BodyStats.CODEC)
            .initializer(BodyStats::createDefault)
            .copyOnDeath()
            .buildAndRegister(class_2960.method_60655("luminamod", "body_stats"));

    /** Forces class initialisation so the attachment is registered at startup. */
    public static void register() {
        // Calling this only logs, but it loads the class, and loading runs the BODY_STATS
        // initialiser that registers the attachment. Call it once during mod initialisation.
        LuminaMod.LOGGER.info("Body stats attachment registered");
    }
}
