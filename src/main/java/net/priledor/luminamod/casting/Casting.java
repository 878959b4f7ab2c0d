package net.priledor.luminamod.casting;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.priledor.luminamod.LuminaMod;

/**
 * The casting recipe type and serializer, and the recipe lookup the mould
 * uses: "given this metal held over a mould of this form, is there a recipe".
 */
public final class Casting {

    /** Casting recipes, read from the datapack. */
    public static final class_3956<CastingRecipe> TYPE =
            class_2378.method_10230(
                    class_7923.field_41188,
                    class_2960.method_60655("luminamod", "casting"),
                    new class_3956<CastingRecipe>() {
                        // Gives the type a readable name, which is what register() writes to the
                        // log.
                        @Override
                        public String toString() {
                            return "luminamod:casting";
                        }
                    });

    public static final class_1865<CastingRecipe> SERIALIZER = class_2378.method_10230(
            class_7923.field_41189,
            class_2960.method_60655("luminamod", "casting"),
            new CastingRecipe.Serializer());

    private Casting() {}

    /**
     * Reading TYPE here loads this class, which runs both static registrations above; call it once
     * during mod start-up.
     */
    public static void register() {
        LuminaMod.LOGGER.info("Casting registered: {}", TYPE);
    }

    /** The recipe this molten metal makes over this mould form, if any. */
    public static Optional<class_8786<CastingRecipe>> recipeFor(
            class_1937 world, class_1799 molten, CastingForm form) {
        // An empty stack matches no recipe, so an empty hand never reaches the recipe manager.
        if (molten.method_7960()) return Optional.empty();
        return world.method_8433()
                .method_8132(TYPE, new CastingRecipe.Input(molten, form), world);
    }

    /**
     * Whether the molten metal casts at all, in any form.
     */
    public static boolean casts(class_1937 world, class_1799 molten) {
        // One lookup per form, so two lookups at most; stops at the first form that has a recipe.
        for (CastingForm form : CastingForm.values()) {
            if (recipeFor(world, molten, form).isPresent()) return true;
        }
        return false;
    }
}
