package net.priledor.luminamod.realism.client;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismBlocks;
import net.priledor.luminamod.realism.RealismItems;
import net.priledor.luminamod.realism.food.Freshness;
import net.priledor.luminamod.realism.water.UnsafeWater;
import net.priledor.luminamod.realism.world.Farming;

/**
 * Client-only wiring for the realism features: the rage HUD, render layers,
 * item tints and tooltips.
 */
public final class RealismClient {

    private RealismClient() {}

    /** Tint of the liquid layer of salt water bottles. */
    private static final int SALT_WATER_TINT = 0xFF5E8F8A;
    /** Frozen bottles show as pale ice. */
    private static final int FROZEN_WATER_TINT = 0xFFD4EEFF;

    public static void register() {
        RageHud.register();
        // Unlit torches need the cutout layer for their transparent pixels.
        BlockRenderLayerMap.INSTANCE.putBlock(RealismBlocks.UNLIT_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(RealismBlocks.UNLIT_WALL_TORCH, class_1921.method_23581());
        // Only the liquid layer is tinted - the glass stays clear.
        ColorProviderRegistry.ITEM.register(
                (stack, layer) -> layer == 0 ? SALT_WATER_TINT : 0xFFFFFFFF,
                RealismItems.SALT_WATER_BOTTLE);
        ColorProviderRegistry.ITEM.register(
                (stack, layer) -> layer == 0 ? FROZEN_WATER_TINT : 0xFFFFFFFF,
                RealismItems.FROZEN_WATER_BOTTLE);
        // Sapling tooltips name their climate. Raw water, salted and dried
        // meat name their risks.
        ItemTooltipCallback.EVENT.register((stack, ctx, type, lines) -> {
            // Every line is inserted at index 1, right under the name, so later ones push earlier
            // ones down. Freshness and chilled end up first, then salted or dried, then raw water,
            // and the sapling climate last.
            if (LuminaRules.SAPLING_CLIMATE.onClient()
                    && stack.method_7909() instanceof class_1747 block) {
                String key = Farming.climateKey(block.method_7711());
                // Saplings without a climate key get no line.
                if (key != null) lines.add(1, class_2561.method_43471(
                        "luminamod.realism.sapling." + key).method_27692(class_124.field_1077));
            }
            // Raw water is a gamble - say so, even before it ever hurt.
            if (LuminaRules.UNSAFE_WATER.onClient() && UnsafeWater.isRaw(stack)) {
                lines.add(1, class_2561.method_43471("luminamod.realism.raw_water.tooltip")
                        .method_27692(class_124.field_1065));
            }
            if (LuminaRules.FOOD_SPOILS.onClient()
                    && (stack.method_31574(RealismItems.SALTED_MEAT) || stack.method_31574(RealismItems.JERKY))) {
                lines.add(1, class_2561.method_43471(stack.method_31574(RealismItems.JERKY)
                        ? "luminamod.realism.food.dried"
                        : "luminamod.realism.food.salted")
                        .method_27692(class_124.field_1060));
            }
            // Perishables show what is left of their shelf life - colour tells
            // the state at a glance, the line tells the how much.
            Freshness freshness = stack.method_57824(Freshness.TYPE);
            class_638 level = class_310.method_1551().field_1687;
            // Freshness needs the level's time, and tooltips can be built while no world is
            // loaded.
            if (freshness != null && level != null && LuminaRules.FOOD_SPOILS.onClient()) {
                long now = level.method_8510();
                lines.add(1, freshnessLine(freshness.fraction(now), freshness.minutesLeft(now)));
                if (freshness.chilled()) {
                    // Index 2 places chilled directly below the freshness line.
                    lines.add(2, class_2561.method_43471("luminamod.realism.food.chilled")
                            .method_27692(class_124.field_1075));
                }
            }
        });
    }

    private static class_2561 freshnessLine(float fraction, long minutesLeft) {
        // Zero or less reads as spoiled, with no time left shown.
        if (fraction <= 0f) {
            return class_2561.method_43471("luminamod.realism.food.state.spoiled").method_27692(class_124.field_1079);
        }
        class_124 colour;
        class_5250 note;
        // Below 0.15 is nearly spoiled, below 0.5 going off, and 0.5 and up fresh.
        if (fraction < 0.15f) {
            colour = class_124.field_1061;
            note = class_2561.method_43471("luminamod.realism.food.state.nearly_spoiled");
        } else if (fraction < 0.5f) {
            colour = class_124.field_1054;
            note = class_2561.method_43471("luminamod.realism.food.state.going_off");
        } else {
            colour = class_124.field_1060;
            note = class_2561.method_43471("luminamod.realism.food.state.fresh");
        }
        return note.method_27692(colour)
                .method_10852(class_2561.method_43470(" - ").method_27692(class_124.field_1063))
                .method_10852(timeLeft(minutesLeft).method_27692(class_124.field_1080));
    }

    /** Remaining time in minutes, or hours and minutes. */
    private static class_5250 timeLeft(long minutes) {
        // One minute or less, including zero and negatives, reads as soon.
        if (minutes <= 1) {
            return class_2561.method_43471("luminamod.realism.food.left.soon");
        }
        if (minutes < 60) {
            return class_2561.method_43469("luminamod.realism.food.left.minutes", minutes);
        }
        // Example: 125 minutes gives 2 hours 5 minutes, while 120 uses the hours-only form.
        long hours = minutes / 60;
        long rest = minutes % 60;
        return rest == 0
                ? class_2561.method_43469("luminamod.realism.food.left.hours", hours)
                : class_2561.method_43469("luminamod.realism.food.left.hours_minutes", hours, rest);
    }
}
