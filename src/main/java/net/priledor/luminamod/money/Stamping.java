package net.priledor.luminamod.money;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9696;
import net.priledor.luminamod.LuminaMod;

/**
 * The STAMPING recipe type and its serializer — recipes the minting press
 * consumes, such as splitters into a coin or barrens into a stamped
 * auria block.
 */
public final class Stamping {

    /**
     * Registered when this class initializes. The toString value names the type in logs.
     */
    public static final class_3956<StampingRecipe> TYPE = class_2378.method_10230(
            class_7923.field_41188,
            class_2960.method_60655("luminamod", "stamping"),
            new class_3956<StampingRecipe>() {
                @Override
                public String toString() {
                    return "luminamod:stamping";
                }
            }
    );

    public static final class_1865<StampingRecipe> SERIALIZER = class_2378.method_10230(
            class_7923.field_41189,
            class_2960.method_60655("luminamod", "stamping"),
            new StampingRecipe.Serializer()
    );

    private Stamping() {}

    /** Loads the type and serializer; called during mod init. */
    public static void register() {
        // Reading TYPE forces this class to initialize, which registers both the type and the
        // serializer.
        LuminaMod.LOGGER.info("Stamping registered: {}", TYPE);
    }

    /** The stamping recipe for {@code piece}, if any. */
    public static Optional<class_8786<StampingRecipe>> recipeFor(class_1937 world, class_1799 piece) {
        // An empty stack never matches, so no recipe lookup is made.
        if (piece.method_7960()) {
            return Optional.empty();
        }
        // Returns the first matching stamping recipe; if several match, only one is used.
        return world.method_8433()
                .method_8132(TYPE, new class_9696(piece), world);
    }
}
