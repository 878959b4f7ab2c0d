package net.priledor.luminamod.body.effect;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyStats;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.config.LuminaRules;

/**
 * Hurt body zones slowly mend, but only while the body is well fed.
 *
 * <p>Mending is local: whichever damaged but not destroyed zone is worst
 * mends first.
 */
public final class BodyRegeneration {

    private BodyRegeneration() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(BodyRegeneration::tick);
        LuminaMod.LOGGER.info("Body regeneration registered");
    }

    private static void tick(MinecraftServer server) {
        // Mending runs once every 300 ticks.
        if (server.method_3780() % BodyConfig.REGEN_INTERVAL != 0) {
            return;
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            if (!player.method_7325() && !player.method_7337() && player.method_5805()) {
                mend(player);
            }
        }
    }

    private static void mend(class_3222 player) {
        if (LuminaRules.BODY.inactive(player.method_37908())) {
            return;
        }
        BodyStats body = BodyStatsApi.get(player);
        // A downed body keeps its wounds.
        if (body.isDowned()) {
            return;
        }
        // Mending needs a well-fed body.
        if (player.method_7344().method_7586() < BodyConfig.REGEN_MIN_FOOD) {
            return;
        }
        // At most one zone mends per pass.
        BodyZone worst = worstMendable(body);
        if (worst == null) {
            return;
        }
        // Mending costs exhaustion.
        player.method_7322(BodyConfig.REGEN_EXHAUSTION);
        BodyStatsApi.heal(player, worst, rateFor(body, worst));
    }

    /**
     * Badly hurt zones mend faster, scaled by the zone's own mend pace.
     */
    private static float rateFor(BodyStats body, BodyZone zone) {
        // Below half health a zone mends 0.5 per pass, otherwise 0.125, scaled by mendPace. For
        // example, a pace of 2 at 30% health mends 1.0.
        float base = body.fraction(zone) < BodyConfig.REGEN_CEILING ? BodyConfig.REGEN_AMOUNT : 0.125f;
        return base * body.mendPace(zone);
    }

    private static BodyZone worstMendable(BodyStats body) {
        BodyZone worst = null;
        for (BodyZone zone : BodyZone.ALL) {
            // Zones at 0 health are destroyed and never mend here, and full zones have nothing to
            // mend. On ties the zone earlier in ALL wins.
            if (body.health(zone) <= 0 || body.health(zone) >= body.maxHealth(zone)) {
                continue;
            }
            if (worst == null || body.fraction(zone) < body.fraction(worst)) {
                worst = zone;
            }
        }
        // The result is null when no zone can mend.
        return worst;
    }
}
