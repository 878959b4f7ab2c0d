package net.priledor.luminamod.body.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9285;
import net.minecraft.class_9304;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.clothing.ClothingAttachment;
import net.priledor.luminamod.body.clothing.ClothingInventory;
import net.priledor.luminamod.body.clothing.ClothingSlot;
import net.priledor.luminamod.body.damage.ZoneEnchantments;

/**
 * What is worn over a zone — the armour in its slot and the clothing over it — and the bonuses
 * that gear adds.
 */
public final class ZoneGear {

    private ZoneGear() {
    }

    /** Every adornment on a zone, already laid out as display lines. */
    public static List<class_2561> lines(class_1657 player, BodyZone zone) {
        // Empty when nothing is worn. Otherwise it opens with exactly one blank spacer line, added
        // by whichever block comes first.
        List<class_2561> lines = new ArrayList<>();

        class_1304 slot = zone.armorSlot();
        class_1799 armour = player.method_6118(slot);
        if (!armour.method_7960()) {
            lines.add(class_2561.method_43473());
            // The armour points the item itself adds in this zone's slot.
            lines.add(armour.method_7964().method_27661().method_10852(points(armour, slot))
                    .method_27692(class_124.field_1080));

            // Each enchantment, with its effect where it has one.
            for (class_2561 line : enchantments(armour, zone)) {
                lines.add(line);
            }
        }

        class_1799 worn = clothing(player, zone);
        // A null result and an empty stack both count as no clothing.
        if (worn != null && !worn.method_7960()) {
            // The spacer is added only if the armour block has not already added one.
            if (lines.isEmpty()) {
                lines.add(class_2561.method_43473());
            }
            lines.add(worn.method_7964().method_27661().method_27692(class_124.field_1080));
        }
        return lines;
    }

    /** The clothing over a zone, if any. */
    private static class_1799 clothing(class_1657 player, BodyZone zone) {
        ClothingInventory inventory = ClothingAttachment.of(player);
        // Both arms share the chest slot, and each left/right pair shares one slot. So both zones
        // of a pair show the same piece.
        ClothingSlot slot = switch (zone) {
            case HEAD -> ClothingSlot.HEAD;
            case TORSO, ARM_LEFT, ARM_RIGHT -> ClothingSlot.CHEST;
            case LEG_LEFT, LEG_RIGHT -> ClothingSlot.LEGS;
            case FOOT_LEFT, FOOT_RIGHT -> ClothingSlot.FEET;
        };
        // The slot's ordinal is the inventory index, so ClothingSlot's declaration order must
        // follow the inventory layout.
        return inventory.method_5438(slot.ordinal());
    }

    /**
     * The armour value this item gives in the given slot — the "+N" drawn after its name. Empty
     * when it gives none.
     *
     * <p>The item is read, never the player: this is what the piece can show, regardless of
     * what else the wearer has on.
     */
    private static class_2561 points(class_1799 armour, class_1304 slot) {
        double points = 0.0;
        // Modifiers are read through the stack's item, not from the player's current attributes.
        for (class_9285.class_9287 entry : armour.method_7909().method_7844()
                .comp_2393()) {
            // Only modifiers that target armour, apply in this slot and use the one operation
            // checked are summed. Every other modifier adds nothing to the figure.
            if (entry.comp_2395().equals(class_5134.field_23724)
                    && entry.comp_2397().method_57286(slot)
                    && entry.comp_2396().comp_2450() == class_1322.class_1323.field_6328) {
                points += entry.comp_2396().comp_2449();
            }
        }
        // A total of zero or less yields empty text, so the name shows without "+N". Otherwise 6.0
        // reads "  +6".
        return points <= 0.0 ? class_2561.method_43473()
                : class_2561.method_43470(String.format(Locale.ROOT, "  +%.0f", points));
    }

    private static List<class_2561> enchantments(class_1799 armour, BodyZone zone) {
        List<class_2561> lines = new ArrayList<>();
        class_9304 enchantments = class_1890.method_57532(armour);
        for (class_6880<class_1887> holder : enchantments.method_57534()) {
            int level = enchantments.method_57536(holder);
            class_2561 name = class_1887.method_8179(holder, level);
            class_2561 effect = effectOf(holder, level, zone);

            // Both forms are indented by two spaces. Enchantments with a known effect get one
            // colour, and all others get another.
            lines.add(effect == null
                    ? class_2561.method_43470("  ").method_10852(name).method_27692(class_124.field_1063)
                    : class_2561.method_43470("  ").method_10852(name).method_10852(effect)
                            .method_27692(class_124.field_1075));
        }
        return lines;
    }

    /**
     * The bonus this enchantment actually gives, written as the screen does ("-12% here",
     * "25% flatter"); null for anything else.
     */
    private static class_2561 effectOf(class_6880<class_1887> holder, int level, BodyZone zone) {
        // At 6% per level, level 3 reads "-18% here".
        if (is(holder, ZoneEnchantments.WARDING)) {
            return class_2561.method_43470(String.format(Locale.ROOT, "  -%.0f%% here",
                    level * BodyConfig.WARDING_PER_LEVEL * 100.0F));
        }
        // At 25% per level, capped at 100%: level 2 reads "50%", and level 4 or higher reads
        // "100%".
        if (is(holder, ZoneEnchantments.EVENNESS)) {
            return class_2561.method_43470(String.format(Locale.ROOT, "  %.0f%% flatter, whole body",
                    Math.min(1.0F, level * BodyConfig.EVENNESS_PER_LEVEL) * 100.0F));
        }
        return null;
    }

    private static boolean is(class_6880<class_1887> holder,
            class_5321<class_1887> key) {
        // A holder without a registry key never matches.
        return holder.method_40230().map(found -> found.equals(key)).orElse(false);
    }
}
