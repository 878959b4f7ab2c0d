/*
 * Matches an Input of one stack and a mould form: the form must be equal and the ingredient must
 * accept the stack. Crafting hands out a copy of the stored result. The serializer reads and
 * writes the same three fields, molten, form and result, both from data and over the network.
 */
package net.priledor.luminamod.casting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9695;

/**
 * A casting recipe: one molten-metal ingredient, the form it is poured into,
 * and the item it sets into.
 */
public record CastingRecipe(class_1856 molten, CastingForm form, class_1799 result)
        implements class_1860<CastingRecipe.Input> {

    /**
     * What the mould hands the lookup: the stack being poured and the form
     * the mould is turned to.
     */
    public record Input(class_1799 molten, CastingForm form) implements class_9695 {

        @Override
        public class_1799 method_59984(int slot) {
            // A mould has only slot 0; any other index throws rather than returning an empty
            // stack.
            if (slot != 0) {
                throw new IllegalArgumentException(
                        "a mould holds one pour, there is no slot " + slot);
            }
            return molten;
        }

        @Override
        public int method_59983() {
            return 1;
        }
    }

    @Override
    public boolean method_8115(Input input, class_1937 world) {
        // Both parts must hold; for example, a recipe with form BLOCK rejects an INGOTS mould even
        // when the stack fits, which is how the mould tells a wrong form from no recipe at all.
        return input.form() == form && molten.method_8093(input.molten());
    }

    @Override
    public class_1799 method_8116(Input input, class_7225.class_7874 lookup) {
        // A copy, so the cast kept in the mould is separate from the recipe's own result.
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // True for any size, since a mould has no grid.
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 lookup) {
        // The stored stack itself, not a copy, so callers must not change it.
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // A one-element list holding the molten ingredient.
        return class_2371.method_10212(class_1856.field_9017, molten);
    }

    @Override
    public boolean method_8118() {
        return true;
    }

    @Override
    public class_1865<?> method_8119() {
        return Casting.SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return Casting.TYPE;
    }

    public static final class Serializer implements class_1865<CastingRecipe> {

        private static final MapCodec<CastingRecipe> CODEC = RecordCodecBuilder.mapCodec(recipe -> recipe.group(
                class_1856.field_46096.fieldOf("molten").forGetter(CastingRecipe::molten),
                CastingForm.CODEC.fieldOf("form").forGetter(CastingRecipe::form),
                class_1799.field_51397.fieldOf("result").forGetter(CastingRecipe::result)
        ).apply(recipe, CastingRecipe::new));

        /**
         * The getter pairs must follow the constructor's parameter order, molten, form, result.
         */
        private static final class_9139<class_9129, CastingRecipe> PACKET_CODEC =
                class_9139.method_56436(
                        class_1856.field_48355, CastingRecipe::molten,
                        CastingForm.PACKET_CODEC, CastingRecipe::form,
                        class_1799.field_48349, CastingRecipe::result,
                        CastingRecipe::new);

        @Override
        public MapCodec<CastingRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, CastingRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
