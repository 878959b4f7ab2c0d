/*
 * Defines a melting recipe as a record of ingredient, required count, result stack, cooking time
 * and experience, matched against the smeltery's input stacks flattened into one list. Matching
 * sums the counts of every non-empty stack the ingredient accepts, so 9 cobblestone split 5 and 4
 * over two slots satisfy a count of 9. The nested serializer supplies both a map codec for
 * datapack JSON, with defaults for the optional fields, and a packet codec that writes the same
 * five fields in record order.
 */
package net.priledor.luminamod.melting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9695;

/**
 * A recipe melting possibly many items of one ingredient in a smeltery.
 *
 * <h3>Datapack JSON</h3>
 * <pre>{@code
 * {
 *   "type": "luminamod:melting",
 *   "ingredient": "minecraft:cobblestone",
 *   "count": 9,
 *   "result": "minecraft:gravel",
 *   "cookingtime": 300,
 *   "experience": 0.35
 * }
 * }</pre>
 *
 * Only {@code ingredient} and {@code result} are required.
 */
public record MeltingRecipe(class_1856 ingredient, int count, class_1799 result,
        int cookingTime, float experience) implements class_1860<MeltingRecipe.Input> {

    /** All smeltery inputs flattened, so the ingredient can match across slots. */
    public record Input(List<class_1799> stacks) implements class_9695 {

        @Override
        public class_1799 method_59984(int slot) {
            // The slot index is the position in the flattened list, as List.get reads it.
            return stacks.get(slot);
        }

        @Override
        public int method_59983() {
            return stacks.size();
        }
    }

    /** How many items of the ingredient are available across all slots. */
    public int available(Input input) {
        // Counts add up across slots, so the total can exceed a single stack's size.
        int found = 0;
        for (class_1799 stack : input.stacks()) {
            // Empty stacks are skipped before the ingredient is asked about them.
            if (!stack.method_7960() && ingredient.method_8093(stack)) {
                found += stack.method_7947();
            }
        }
        return found;
    }

    @Override
    public boolean method_8115(Input input, class_1937 world) {
        // Matches once the summed count reaches count: with count 9, slots of 5 and 4 give 9 and
        // match, while slots of 3 and 3 give 6 and do not.
        return available(input) >= count;
    }

    @Override
    public class_1799 method_8116(Input input, class_7225.class_7874 registries) {
        // Unlike the method below, this hands out method_7972 of the stored result rather than the
        // stored stack itself.
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Grid size is ignored, since matching depends only on the summed count.
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        // Returns the stored result stack itself, so callers must not change it.
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // A one-element list holding only the ingredient, with count not reflected in it.
        return class_2371.method_10212(class_1856.field_9017, ingredient);
    }

    @Override
    public boolean method_8118() {
        return true; // no recipe book integration of our own
    }

    @Override
    public class_1865<?> method_8119() {
        return Melting.SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return Melting.TYPE;
    }

    /** Datapack JSON and packet codec for {@link MeltingRecipe}. */
    public static final class Serializer implements class_1865<MeltingRecipe> {

        /**
         * Only ingredient and result are required: count defaults to 1 within 1..64, cookingtime
         * defaults to DEFAULT_MELTING_TIME within 1..72000, and experience defaults to 0. The
         * group order must match the record constructor, because apply passes the fields by
         * position.
         */
        private static final MapCodec<MeltingRecipe> CODEC =
                RecordCodecBuilder.mapCodec(instance -> instance.group(
                        class_1856.field_46096.fieldOf("ingredient").forGetter(MeltingRecipe::ingredient),
                        Codec.intRange(1, 64).optionalFieldOf("count", 1).forGetter(MeltingRecipe::count),
                        class_1799.field_51397.fieldOf("result").forGetter(MeltingRecipe::result),
                        Codec.intRange(1, 72000).optionalFieldOf("cookingtime",
                                        Melting.DEFAULT_MELTING_TIME).forGetter(MeltingRecipe::cookingTime),
                        Codec.FLOAT.optionalFieldOf("experience", 0.0F).forGetter(MeltingRecipe::experience))
                        .apply(instance, MeltingRecipe::new));

        /**
         * Fields go in record component order, which must match the constructor.
         */
        private static final class_9139<class_9129, MeltingRecipe> PACKET_CODEC =
                class_9139.method_56906(class_1856.field_48355, MeltingRecipe::ingredient,
                        class_9135.field_48550, MeltingRecipe::count,
                        class_1799.field_48349, MeltingRecipe::result,
                        class_9135.field_48550, MeltingRecipe::cookingTime,
                        class_9135.field_48552, MeltingRecipe::experience,
                        MeltingRecipe::new);

        @Override
        public MapCodec<MeltingRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, MeltingRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
