/*
 * Heals one body part over a timed item use, driven by Minecraft's use-then-finish item flow. The
 * use method checks the rules and, on the server, refuses when no part qualifies; otherwise it
 * starts the use, whose length comes from the treatment. When the use finishes, the target is
 * chosen again, healed and announced, and the stack shrinks. The target search is shared by both
 * steps, so refusal and completion apply the same rules.
 */
package net.priledor.luminamod.body.treatment;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.config.LuminaRules;

/**
 * A treatment item: used over a few seconds, it heals the body part most in need of it.
 *
 * <p>The target is chosen again when the use finishes, since the body may have changed while the
 * player was treating it.
 */
public class TreatmentItem extends class_1792 {

    private final Treatment treatment;

    public TreatmentItem(Treatment treatment, class_1792.class_1793 settings) {
        super(settings);
        this.treatment = treatment;
    }

    public Treatment treatment() {
        return this.treatment;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    /**
     * The use lasts the treatment's own tick count, so a treatment with more use ticks keeps the
     * player still for longer before the finishing step runs.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return this.treatment.useTicks();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // With treatment rules off, the item passes and does nothing.
        if (LuminaRules.TREATMENT.inactive(world)) {
            return class_1271.method_22430(player.method_5998(hand));
        }

        class_1799 stack = player.method_5998(hand);

        // nothing this treatment can help: tell the player and refuse
        if (player instanceof class_3222 server && target(BodyStatsApi.get(server)) == null) {
            server.method_7353(
                    class_2561.method_43471("luminamod.body.treatment.nothing_to_treat")
                            .method_27692(class_124.field_1080),
                    true);
            return class_1271.method_22431(stack);
        }

        // Starting the use is what later leads to the finishing method once the use ticks have run
        // out.
        player.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!(user instanceof class_3222 player)) {
            return stack;
        }

        BodyStats stats = BodyStatsApi.get(player);
        BodyZone zone = target(stats);
        // A part healed by other means during the use leaves nothing to treat, and the stack is
        // returned without being consumed.
        if (zone == null) {
            // the body no longer needs this treatment
            return stack;
        }

        apply(player, stats, zone);

        // The stack loses one item only while that player abilities flag is false.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return stack;
    }

    private void apply(class_3222 player, BodyStats stats, BodyZone zone) {
        // A splint scales with the part: for example, a part with a maximum of 8 and a fraction of
        // 0.25 would heal 2. Every other treatment passes its fixed amount.
        float healed = this.treatment == Treatment.SPLINT
                ? stats.maxHealth(zone) * BodyStatsApi.SPLINT_FRACTION
                : this.treatment.heals();

        BodyStatsApi.heal(player, zone, healed);

        player.method_51469().method_8396(
                null,
                player.method_24515(),
                this.treatment == Treatment.SPLINT ? class_3417.field_14740 : class_3417.field_20615,
                class_3419.field_15248,
                0.7F,
                1.0F);
        player.method_7353(
                class_2561.method_43469("luminamod.body.treatment.treated", class_2561.method_43471(zone.translationKey()))
                        .method_27692(this.treatment.colour()),
                true);
    }

    /**
     * The hurt part with the lowest health fraction, skipping ruined parts unless this treatment
     * mends them; {@code null} if there is none.
     */
    private BodyZone target(BodyStats stats) {
        // Ties keep the zone met first in BodyZone.ALL, because only a strictly lower fraction
        // replaces it. For example, fractions of 0.5 and then 0.3 pick the second zone.
        BodyZone worst = null;

        for (BodyZone zone : BodyZone.ALL) {
            // A ruined part counts as hurt as long as its maximum is above zero, so only
            // treatments that mend ruined parts can pick it.
            boolean ruined = stats.health(zone) <= 0F;
            boolean hurt = stats.health(zone) < stats.maxHealth(zone);

            if (ruined && !this.treatment.mendsRuined()) {
                continue;
            }

            if (!hurt) {
                continue;
            }

            if (worst == null || stats.fraction(zone) < stats.fraction(worst)) {
                worst = zone;
            }
        }

        return worst;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The tooltip key is the treatment's name key with ".hint" appended.
        tooltip.add(class_2561.method_43471(this.treatment.translationKey() + ".hint")
                .method_27692(class_124.field_1080));
    }
}
