package net.priledor.luminamod.melting;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3956;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.priledor.luminamod.LuminaMod;

/** Registry access point for the melting family. */
public final class Melting {

    /** The melting recipe type. */
    public static final class_3956<MeltingRecipe> TYPE = class_2378.method_10230(class_7923.field_41188,
            class_2960.method_60655("luminamod", "melting"),
            new class_3956<MeltingRecipe>() {
                // The anonymous type has no name of its own, so this id is what register() prints
                // in its log line.
                @Override
                public String toString() {
                    return "luminamod:melting";
                }
            });

    public static final class_1865<MeltingRecipe> SERIALIZER = class_2378.method_10230(class_7923.field_41189,
            class_2960.method_60655("luminamod", "melting"), new MeltingRecipe.Serializer());

    public static final class_3917<SmelteryScreenHandler> SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187, class_2960.method_60655("luminamod", "smeltery"),
            new class_3917<>(SmelteryScreenHandler::new, class_7701.field_40182));

    /** Fallback cook time in ticks. */
    public static final int DEFAULT_MELTING_TIME = 200;

    private Melting() {
    }

    /** Touches the class so the registrations above run during mod init. */
    public static void register() {
        // Reading TYPE triggers class initialization, which runs the three registrations above in
        // declaration order.
        LuminaMod.LOGGER.info("Melting registered: {}", TYPE);
    }

    /** Finds the melt that matches the given inputs, if any. */
    public static Optional<class_8786<MeltingRecipe>> find(class_1937 world, List<class_1799> inputs) {
        return world.method_8433().method_8132(TYPE, new MeltingRecipe.Input(inputs), world);
    }

    /** Whether a single stack is the ingredient of any melt (GUI slot validation). */
    public static boolean melts(class_1937 world, class_1799 stack) {
        // An empty stack is never meltable, whatever the ingredients would match.
        if (stack.method_7960()) {
            return false;
        }
        // Scans every melting recipe on each call, so the cost grows with the number of recipes.
        for (class_8786<MeltingRecipe> entry : world.method_8433().method_30027(TYPE)) {
            if (entry.comp_1933().ingredient().method_8093(stack)) {
                return true;
            }
        }
        return false;
    }
}
