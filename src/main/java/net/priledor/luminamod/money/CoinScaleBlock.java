package net.priledor.luminamod.money;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * The coin scale — converts and exchanges money pieces. It has two
 * modes that flip when a player right-clicks it with an empty hand:
 *
 * <ul>
 *   <li>{@code change_up} — right-click with smaller pieces to turn as many
 *       full sets as possible into the next larger piece.</li>
 *   <li>{@code give_change} — right-clicking with a larger piece splits one
 *       of it into the matching number of smaller pieces.</li>
 * </ul>
 *
 * <p>The resulting pieces go into the player's inventory, or drop if it is full.
 */
public class CoinScaleBlock extends class_2383 {
    /**
     * Returned by method_53969 so the block can be serialized with its settings.
     */
    public static final MapCodec<CoinScaleBlock> CODEC = CoinScaleBlock.method_54094(CoinScaleBlock::new);
    /**
     * Stored in the block state, so the mode survives reloads and each scale keeps its own.
     */
    public static final class_2754<Mode> MODE = class_2754.method_11850("mode", Mode.class);
    /**
     * Twelve pixels tall, so the scale sits lower than a full block.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 12, 16);

    public CoinScaleBlock(class_4970.class_2251 settings) {
        super(settings);
        // A new scale starts in change_up mode.
        this.method_9590(this.method_9564()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(MODE, Mode.CHANGE_UP));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177, MODE});
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564()
                .method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        boolean giveChange = state.method_11654(MODE) == Mode.GIVE_CHANGE;
        Optional<Money.Step> step = giveChange
                ? Money.down(stack.method_7909())
                : Money.up(stack.method_7909());
        // The held item is not in the chain for this direction, so the default interaction runs
        // instead; it toggles the mode only when the main hand is empty.
        if (step.isEmpty()) {
            return class_9062.field_47731;
        }

        // Size of one set. For splitter to coin this is 12, so 12 splitters make 1 coin or 1 coin
        // gives 12 splitters.
        int count = step.get().count();
        // Smaller -> larger needs at least one full set; larger -> smaller is always valid.
        if (!giveChange && stack.method_7947() < count) {
            // Only the server sends the message, so the player sees it once.
            if (!world.field_9236) {
                player.method_7353(class_2561.method_43469("block.luminamod.coin_scale.not_enough", count, stack.method_7964()), true);
            }
            return class_9062.method_55644(world.field_9236);
        }

        // The client stops here and the server performs the exchange.
        if (world.field_9236) {
            return class_9062.field_47728;
        }

        class_1799 result;
        if (giveChange) {
            // One larger piece always becomes count smaller ones. For example, 1 barren auria
            // gives 20 auria coins.
            stack.method_57008(1, player);
            result = new class_1799(step.get().smaller(), count);
        } else {
            // Only full sets fold; the remainder stays in hand. For example, 30 coins with count
            // 20 give 1 barren and leave 10 coins.
            int sets = stack.method_7947() / count;
            stack.method_57008(sets * count, player);
            result = new class_1799(step.get().larger(), sets);
        }
        player.method_31548().method_7398(result);
        world.method_8396(null, pos, class_3417.field_24063, class_3419.field_15245, 0.6f,
                giveChange ? 1.2f : 1.6f);
        return class_9062.field_47728;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only an empty main hand toggles the mode; anything else passes.
        if (!player.method_6047().method_7960()) {
            return class_1269.field_5811;
        }

        // Empty hand right-click: cycle the mode.
        Mode next = state.method_11654(MODE).other();
        if (!world.field_9236) {
            // Flag 3 notifies neighbours and sends the change to clients.
            world.method_8652(pos, state.method_11657(MODE, next), 3);
            world.method_8396(null, pos, class_3417.field_24064, class_3419.field_15245, 0.8f, 1.0f);
            // The translation key is built from the mode's serialized name.
            player.method_7353(class_2561.method_43471("block.luminamod.coin_scale.mode." + next.method_15434()), true);
        }
        return class_1269.method_29236(world.field_9236);
    }

    /** The scale's conversion direction. */
    public enum Mode implements class_3542 {
        /**
         * These names are the state property values and key suffixes, so they must stay lowercase
         * and stable.
         */
        CHANGE_UP("change_up"),
        GIVE_CHANGE("give_change");

        private final String name;

        Mode(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }

        public Mode other() {
            // There are only two modes, so this toggles.
            return this == CHANGE_UP ? GIVE_CHANGE : CHANGE_UP;
        }
    }
}
