package net.priledor.luminamod.money;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_1268;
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
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8786;
import net.minecraft.class_9062;
import net.priledor.luminamod.config.LuminaRules;

/**
 * The minting press — stamps a held piece using the matching stamping recipe.
 * Each right-click consumes one piece of the held stack and gives the recipe's
 * result. The recipes are read from the recipe manager at use time, so they
 * can be changed by datapacks.
 *
 * <p>Money recipes may be locked to players with permission level 2.
 */
public class MintingPressBlock extends class_2383 {
    public static final MapCodec<MintingPressBlock> CODEC = MintingPressBlock.method_54094(MintingPressBlock::new);
    private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 16, 16);

    public MintingPressBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564()
                .method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177});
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
        // An empty hand yields no recipe, so it falls through to the default interaction.
        Optional<class_8786<StampingRecipe>> match = Stamping.recipeFor(world, stack);
        if (match.isEmpty()) {
            return class_9062.field_47731;
        }
        // The client reports success without checking permission; the server makes the decision.
        if (world.field_9236) {
            return class_9062.field_47728;
        }

        StampingRecipe recipe = match.get().comp_1933();
        // A refused money recipe consumes nothing but still ends the interaction.
        if (recipe.money() && !mayMint(world, player)) {
            player.method_7353(class_2561.method_43471("block.luminamod.minting_press.bank_only"), true);
            return class_9062.field_47728;
        }

        // The recipe's own result stack is copied, so the item handed out never shares state with
        // the recipe.
        class_1799 result = recipe.method_8110(world.method_30349()).method_7972();
        // Exactly one piece is consumed per click, whatever the stack size.
        stack.method_57008(1, player);
        player.method_31548().method_7398(result);
        world.method_8396(null, pos, class_3417.field_14833, class_3419.field_15245, 0.4f, 1.4f);
        return class_9062.field_47728;
    }

    /** Minting money needs permission level 2 unless the only-bank-mints rule is off. */
    public static boolean mayMint(class_1937 world, class_1657 player) {
        // When the rule is off, anyone may mint; otherwise permission level 2 is required.
        return LuminaRules.ONLY_BANK_MINTS.off(world) || player.method_5687(2);
    }
}
