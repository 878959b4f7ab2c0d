package net.priledor.luminamod.realism.animal;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1269;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

import org.jetbrains.annotations.Nullable;

/**
 * Per-animal milking cooldown: once milked, an adult animal can't be milked again for 12000
 * ticks. The time it may be milked again is kept in a persistent attachment.
 */
public final class Milking {
    /**
     * This stores the world time when milking is allowed again, not the time of the last milking.
     * A missing value means the animal was never milked.
     */
    public static final AttachmentType<Long> MILK_AGAIN_AT = AttachmentRegistry.createPersistent(
            class_2960.method_60655("luminamod", "milk_again_at"), Codec.LONG);

    private Milking() {
    }

    public static void register() {
    }

    /**
     * Checked before an animal is milked. Returns a result to stop the milking while the animal
     * is still on cooldown, or null to let it go ahead; a milking that goes ahead restarts the
     * cooldown at {@code now + 12000}.
     */
    @Nullable
    public static class_1269 beforeMilking(class_1429 animal, class_1657 player, class_1799 held) {
        // Other items, young animals and a world with field_9236 set are let through with null and
        // no cooldown.
        if (!held.method_31574(class_1802.field_8550) || animal.method_6109() || animal.method_37908().field_9236) {
            return null;
        }
        if (LuminaRules.MILKING_COOLDOWN.off(animal.method_37908())) {
            return null;
        }
        long now = animal.method_37908().method_8510();
        Long again = animal.getAttached(MILK_AGAIN_AT);
        // If the animal was milked at time 1000, again is 13000. At now 5000 it stays empty for
        // 8000 more ticks.
        if (again != null && now < again) {
            player.method_7353(class_2561.method_43469("luminamod.realism.milking.empty", animal.method_5477()), true);
            return class_1269.field_5814;
        }
        // The time is set only when milking goes ahead, so refused attempts never push the
        // cooldown further out.
        animal.setAttached(MILK_AGAIN_AT, now + RealismConfig.MILKING_COOLDOWN_TICKS);
        return null;
    }
}
