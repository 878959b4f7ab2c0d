package net.priledor.luminamod.realism.animal;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

/**
 * Persistent attachment holding the time an animal was shorn.
 */
public final class Shearing {
    /**
     * Unlike Milking, this stores the time of the shearing itself, not the time it ends.
     */
    public static final AttachmentType<Long> SHORN_AT = AttachmentRegistry.createPersistent(
            class_2960.method_60655("luminamod", "shorn_at"), Codec.LONG);

    private Shearing() {
    }

    /**
     * Nothing to register yet.
     */
    public static void register() {
    }
}
