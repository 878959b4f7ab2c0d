/*
 * Holds one stamping recipe as an input ingredient, a result stack and a money flag.
 * Stamping.recipeFor finds it by Stamping.TYPE and MintingPressBlock reads its result and money
 * flag. The nested Serializer builds it from the named fields input, result and an optional money,
 * and sends the same three fields, in order, over the network.
 */
package net.priledor.luminamod.money;

import com.mojang.serialization.Codec;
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
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9696;

/**
 * A stamping recipe: one input stack under the press, one result stack.
 * {@code money} marks recipes that produce spendable money
 * (see {@link MintingPressBlock#mayMint} for who may stamp those).
 */
public record StampingRecipe(class_1856 input, class_1799 result, boolean money) implements class_1860<class_9696> {

    @Override
    public boolean method_8115(class_9696 container, class_1937 world) {
        // Matches when the input ingredient accepts the container's comp_2676 stack; the world is
        // never consulted.
        return input.method_8093(container.comp_2676());
    }

    @Override
    public class_1799 method_8116(class_9696 container, class_7225.class_7874 registries) {
        // Hands out method_7972 of the stored result rather than the field itself.
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Accepts any width and height, because the recipe has a single input.
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        // Returns the stored stack itself; MintingPressBlock calls method_7972 on it before giving
        // it to the player.
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // A one-element list holding only input, with field_9017 as the list's default.
        return class_2371.method_10212(class_1856.field_9017, input);
    }

    @Override
    public boolean method_8118() {
        return true;
    }

    @Override
    public class_1865<?> method_8119() {
        return Stamping.SERIALIZER;
    }

    @Override
    public class_3956<?> method_17716() {
        return Stamping.TYPE;
    }

    public static final class Serializer implements class_1865<StampingRecipe> {
        /**
         * A missing money field reads as false, so such recipes are never gated by
         * MintingPressBlock.mayMint.
         */
        private static final MapCodec<StampingRecipe> CODEC =
                RecordCodecBuilder.mapCodec(instance -> instance.group(
                        class_1856.field_46096.fieldOf("input").forGetter(StampingRecipe::input),
                        class_1799.field_51397.fieldOf("result").forGetter(StampingRecipe::result),
                        Codec.BOOL.optionalFieldOf("money", false).forGetter(StampingRecipe::money)
                ).apply(instance, StampingRecipe::new));

        /**
         * The codec pairs must follow the record's constructor order (input, result, money), or
         * decoded values land in the wrong components.
         */
        private static final class_9139<class_9129, StampingRecipe> PACKET_CODEC =
                class_9139.method_56436(
                        class_1856.field_48355, StampingRecipe::input,
                        class_1799.field_48349, StampingRecipe::result,
                        class_9135.field_48547, StampingRecipe::money,
                        StampingRecipe::new
                );

        @Override
        public MapCodec<StampingRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, StampingRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
