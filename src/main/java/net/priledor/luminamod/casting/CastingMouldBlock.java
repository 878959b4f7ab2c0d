package net.priledor.luminamod.casting;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8786;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * A casting mould: an empty channel, molten metal poured in by hand, and the
 * metal set as the resulting block or ingots, depending on the form the
 * mould is turned to (right click with an empty hand toggles the form).
 * Pouring takes one item from the held stack; after a while the metal sets
 * and stays in the mould until a player takes it out by hand.
 */
public class CastingMouldBlock extends class_2237 {

    /**
     * Rebuilds the block from its settings alone; the mould has no other fields.
     */
    public static final MapCodec<CastingMouldBlock> CODEC = class_2237.method_54094(CastingMouldBlock::new);

    /** The form the mould is turned to. */
    public static final class_2754<CastingForm> FORM = class_2754.method_11850("form", CastingForm.class);

    /** The channel's current state; part of the block state so it syncs
     *  to the client with the block. */
    public static final class_2754<Stage> STAGE = class_2754.method_11850("stage", Stage.class);

    /** What is in the channel at the moment. */
    public enum Stage implements class_3542 {
        /** Empty, waiting for a pour. */
        EMPTY("empty"),
        /** Hot metal sitting in the channel, cooling towards set. */
        MOLTEN("molten"),
        /** Set to the cast; a right click takes it out. */
        SET("set");

        private final String name;

        Stage(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    /** How long metal sits molten in the channel before it sets (10 s). */
    public static final int SETTING_TICKS = 200;

    // A flat slab six pixels high.
    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 6.0, 16.0);

    public CastingMouldBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new mould is turned to BLOCK with an empty channel.
        method_9590(method_9564()
                .method_11657(FORM, CastingForm.BLOCK).method_11657(STAGE, Stage.EMPTY));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{FORM, STAGE});
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CastingMouldBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
            class_1937 world, class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hit) {
        // SET is checked first, so a full hand still takes the cast out instead of pouring.
        Stage stage = state.method_11654(STAGE);
        if (stage == Stage.SET) {
            // Whatever is held, the cast comes out; never a fall through
            // to the block behaviour.
            takeOut(state, world, pos, player);
            return class_9062.method_55644(world.field_9236);
        }
        if (stage == Stage.MOLTEN) {
            // Leave the item alone and let the block behaviour explain the wait.
            return class_9062.field_47731;
        }
        // The lookup uses the form the mould is turned to now, not any form.
        Optional<class_8786<CastingRecipe>> recipe = Casting.recipeFor(
                world, stack, state.method_11654(FORM));
        if (recipe.isEmpty()) {
            // Some molten metal over the wrong form: name the form so the
            // player knows what to flip. Something that is no cast at all
            // passes through to the block behaviour untouched.
            if (Casting.casts(world, stack)) {
                // Both sides report the click as handled, but only the server sends the message,
                // so it shows once.
                if (!world.field_9236) {
                    player.method_7353(class_2561.method_43469(
                            "block.luminamod.casting_mould.wrong_form",
                            stack.method_7964(),
                            formName(state.method_11654(FORM))), true);
                }
                return class_9062.method_55644(world.field_9236);
            }
            return class_9062.field_47731;
        }
        // The client only reports success; the stack, block entity and state change on the server
        // alone.
        if (!world.field_9236) {
            pour(state, world, pos, player, stack, recipe.get().comp_1933());
        }
        return class_9062.method_55644(world.field_9236);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world,
            class_2338 pos, class_1657 player, class_3965 hit) {
        // No item used, or the item use passed through to here.
        return switch (state.method_11654(STAGE)) {
            case MOLTEN -> {
                if (!world.field_9236) {
                    player.method_7353(class_2561.method_43471(
                            "block.luminamod.casting_mould.still_molten"), true);
                }
                yield class_1269.method_29236(world.field_9236);
            }
            case SET -> {
                takeOut(state, world, pos, player);
                yield class_1269.method_29236(world.field_9236);
            }
            case EMPTY -> {
                // Only an empty main hand turns the mould; anything held passes.
                if (!player.method_6047().method_7960()) {
                    yield class_1269.field_5811;
                }
                CastingForm next = state.method_11654(FORM).other();
                if (!world.field_9236) {
                    // Flag 3 updates neighbours and sends the new state to clients.
                    world.method_8652(pos, state.method_11657(FORM, next), 3);
                    world.method_8396(null, pos, class_3417.field_46649, class_3419.field_15245, 0.7F,
                            next == CastingForm.BLOCK ? 0.8F : 1.2F);
                    player.method_7353(class_2561.method_43469(
                            "block.luminamod.casting_mould.turned", formName(next)), true);
                }
                yield class_1269.method_29236(world.field_9236);
            }
        };
    }

    /**
     * Take one item of the held stack, fill the channel and start the
     * cooling, all server-side.
     */
    private static void pour(class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1799 stack, CastingRecipe recipe) {
        // Without a mould block entity here nothing is poured and the held stack keeps its item.
        if (!(world.method_8321(pos) instanceof CastingMouldBlockEntity mould)) return;
        // A one-item copy taken before the held stack shrinks; breaking a molten mould gives this
        // back.
        class_1799 poured = stack.method_46651(1);
        class_1799 cast = recipe.method_8116(
                new CastingRecipe.Input(poured, state.method_11654(FORM)),
                world.method_30349());
        // Contents go in before the stage changes, so the MOLTEN state never shows an empty
        // channel.
        mould.fill(poured, cast);
        // Shrinks the held stack by one unless the player is in creative.
        stack.method_57008(1, player);
        world.method_8652(pos, state.method_11657(STAGE, Stage.MOLTEN), 3);
        // This scheduled tick is what sets the metal after SETTING_TICKS (200 ticks, 10 s).
        world.method_39279(pos, state.method_26204(), SETTING_TICKS);
        world.method_8396(null, pos, class_3417.field_15010, class_3419.field_15245, 1.0F, 1.0F);
    }

    /**
     * Give the cast back to the player and empty the channel.
     */
    private static void takeOut(class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player) {
        // Server only; the client changes nothing and waits for the synced state.
        if (world.field_9236 || !(world.method_8321(pos) instanceof CastingMouldBlockEntity mould)) return;
        // With a full inventory the cast drops at the player instead of being lost.
        player.method_31548().method_7398(mould.takeCast());
        world.method_8652(pos, state.method_11657(STAGE, Stage.EMPTY), 3);
        world.method_8396(null, pos, class_3417.field_42579, class_3419.field_15245, 0.8F, 1.0F);
    }

    /**
     * Translation key per form, e.g. INGOTS gives "block.luminamod.casting_mould.form.ingots".
     */
    private static class_2561 formName(CastingForm form) {
        return class_2561.method_43471(
                "block.luminamod.casting_mould.form." + form.method_15434());
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos,
            class_5819 random) {
        // Only MOLTEN sets, so a tick arriving after the stage changed does nothing.
        if (state.method_11654(STAGE) == Stage.MOLTEN) {
            world.method_8652(pos, state.method_11657(STAGE, Stage.SET), 3);
            world.method_8396(null, pos, class_3417.field_19198, class_3419.field_15245, 0.4F, 1.6F);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos,
            class_5819 random) {
        // Half the display ticks while molten; smoke rises from x and z in 0.2 to 0.8 of the
        // block, at height 0.4, just above the 6/16 slab.
        if (state.method_11654(STAGE) != Stage.MOLTEN || random.method_43048(2) != 0) return;
        world.method_8406(class_2398.field_11251,
                pos.method_10263() + 0.2 + random.method_43058() * 0.6,
                pos.method_10264() + 0.4,
                pos.method_10260() + 0.2 + random.method_43058() * 0.6,
                0.0, 0.03, 0.0);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos,
            class_2680 newState, boolean moved) {
        // Only when the block becomes another block; a change of form or stage keeps the contents.
        if (!state.method_27852(newState.method_26204())
                && world.method_8321(pos) instanceof CastingMouldBlockEntity mould) {
            // EMPTY drops nothing, MOLTEN gives back the poured metal, SET gives the cast.
            class_1799 inside = switch (state.method_11654(STAGE)) {
                case EMPTY -> class_1799.field_8037;
                case MOLTEN -> mould.poured();
                case SET -> mould.cast();
            };
            if (!inside.method_7960()) {
                class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        inside.method_7972());
            }
        }
        // Called last: the block entity must still be readable for the drop above.
        super.method_9536(state, world, pos, newState, moved);
    }
}
