/*
 * Checks how damage is split over the body zones of the test's own player, whose zones sum to 40.
 * A fall hits only feet and legs, a melee blow hits the zone the attacker faces, a hit from a
 * placed source lands where the source sits, and overflow from an emptied zone goes to the torso.
 * Helmet enchantments shift the head's share of a size-spread hit, and two tests toggle the
 * luminaBody rule and check that body and vanilla health line up afterwards.
 */
package net.priledor.luminamod.body;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_6880;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class DamageRoutingTest extends BodyTest {
    @Test
    void aFallHurtsFeetAndLegsNotTheHead() {
        class_3222 p = BodyPlay.me();
        // An 8-block fall with multiplier 1 costs 5 in vanilla terms (8 less the 3 spared), so the
        // vanilla health and the body total both drop from 40 to 35.
        p.method_5747(8.0f, 1.0f, Play.world().method_48963().method_48827());
        BodyStats body = BodyPlay.body(p);
        for (BodyZone zone : BodyZone.ALL) {
            // Zones are matched by id prefix, so both feet and both legs count as low; every other
            // zone must stay at its maximum.
            boolean low = zone.id().startsWith("foot") || zone.id().startsWith("leg");
            assertEquals(low, body.health(zone) < body.maxHealth(zone), zone.id());
        }
        assertEquals(35.0f, p.method_6032(), 0.01f);
        assertEquals(35.0f, body.totalHealth(), 0.01f);
    }

    @Test
    void aFallAfterTheRuleReturnsTakesOnlyWhatItDid() {
        class_3222 p = BodyPlay.me();
        try {
            BodyPlay.command("/gamerule luminaBody false");
            BodyPlay.ticks(1); // vanilla max health back to 20
        } finally {
            // The rule is put back in finally so a failing command cannot leave the body system
            // off for later tests.
            BodyPlay.command("/gamerule luminaBody true");
        }
        p.method_5643(Play.world().method_48963().method_48827(), 2.0f);
        // 40 less the 2 taken: switching the rule back must not cost anything extra.
        assertEquals(38.0f, BodyPlay.body(p).totalHealth(), 0.01f);
    }

    @Test
    void whenTheRuleReturnsVanillaHealthComesBackAsAtJoin() {
        class_3222 p = BodyPlay.me();
        try {
            BodyPlay.command("/gamerule luminaBody false");
            BodyPlay.ticks(1);
        } finally {
            BodyPlay.command("/gamerule luminaBody true");
        }
        // A few ticks let the switch back settle before the status line is read.
        BodyPlay.ticks(5);
        assertTrue(String.join("\n", BodyPlay.command("/luminamod body")).contains("vanilla  40.0 / 40.0"));
        // 40 less 22 leaves 18, and staying up and not downed shows that this spread hit, over
        // half the pool, does not down the player.
        p.method_5643(Play.world().method_48963().method_48827(), 22.0f);
        assertTrue(p.method_5805() && !BodyPlay.body(p).isDowned());
        assertEquals(18.0f, p.method_6032(), 0.01f);
    }

    @Test
    void anAttackerHitsTheZoneItsViewMeets() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2020.5, 64, 0.5, 0, 0);
        class_3222 striker = BodyPlay.join("Striker", 2020.5, 2.5);
        try {
            // Yaw 180 turns the striker, two blocks further along z, to face the target, and pitch
            // 0 keeps its view level.
            striker.method_5808(2020.5, 64, 2.5, 180, 0);
            striker.method_7324(p);
            BodyStats body = BodyPlay.body(p);
            assertTrue(body.health(BodyZone.HEAD) < body.maxHealth(BodyZone.HEAD));
            // The other zones together must still hold their full maximum, so the whole blow went
            // to the head.
            assertEquals(body.totalMaxHealth() - body.maxHealth(BodyZone.HEAD),
                    body.totalHealth() - body.health(BodyZone.HEAD), 0.001f);
        } finally {
            BodyPlay.leave(striker);
        }
    }

    @Test
    void aProjectileHitsTheZoneWhereItIs() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2025.5, 64, 0.5, 0, 0);
        // The item entity sits just above the target's feet at y 64.1 and serves as the direct
        // source, so the hit is placed there.
        class_1542 stone = new class_1542(Play.world(), 2025.65, 64.1, 0.5, new class_1799(class_1802.field_8600));
        p.method_5643(Play.world().method_48963().method_48811(stone, null), 1.0f);
        BodyStats body = BodyPlay.body(p);
        assertEquals(39.0f, body.totalHealth(), 0.001f);
        // Either foot may take the hit, so the losses of both feet are summed and together must
        // equal the whole 1.
        assertEquals(1.0f, body.maxHealth(BodyZone.FOOT_LEFT) - body.health(BodyZone.FOOT_LEFT)
                + body.maxHealth(BodyZone.FOOT_RIGHT) - body.health(BodyZone.FOOT_RIGHT), 0.001f);
    }

    @Test
    void whatAZoneCannotTakeSpillsIntoTheTorso() {
        assertTrue(BodyPlay.command("/luminamod body damage arm_left 6").get(0).startsWith("Took 6"));
        BodyStats body = BodyPlay.body(BodyPlay.me());
        assertEquals(0.0f, body.health(BodyZone.ARM_LEFT));
        // The arm holds 4, so 6 empties it and 2 spill into the torso: 14 less 2 is 12, and 40
        // less 6 leaves 34.
        assertEquals(12.0f, body.health(BodyZone.TORSO));
        assertEquals(34.0f, BodyPlay.me().method_6032());
    }

    @Test
    void aHelmetMakesTheHeadTakeLessOfASpreadHit() {
        class_3222 p = BodyPlay.me();
        p.method_5673(class_1304.field_6169, new class_1799(class_1802.field_22027));
        try {
            // One tick so the newly equipped helmet counts before the hit.
            BodyPlay.ticks(1);
            // a thrown hit with no projectile to place it is spread by zone size, and armour counts against it
            p.method_5643(Play.world().method_48963().method_48811(null, null), 4.0f);
            BodyStats body = BodyPlay.body(p);
            float lost = body.totalMaxHealth() - body.totalHealth();
            // The head holds 6 of the 40, so a hit spread purely by size gives it 0.15 of the
            // loss; the helmet must push that below 0.12.
            float headShare = (body.maxHealth(BodyZone.HEAD) - body.health(BodyZone.HEAD)) / lost;
            assertTrue(headShare < 0.12f, "head share " + headShare); // 0.15 bare
        } finally {
            p.method_5673(class_1304.field_6169, class_1799.field_8037);
            BodyPlay.ticks(1);
        }
    }

    /** Head health lost to one punch on the head from a player two blocks ahead, the shared player wearing the helmet. */
    private static float headHitWearing(class_1799 helmet) {
        class_3222 p = BodyPlay.me();
        p.method_5673(class_1304.field_6169, helmet);
        p.method_5808(2022.5, 64, 0.5, 0, 0);
        // a fresh striker each time: the rage (realism) a punch stokes would strengthen the next one
        class_3222 striker = BodyPlay.join("Striker" + helmet.method_7942(), 2022.5, 2.5);
        try {
            BodyPlay.ticks(1);
            // Healing and zeroing field_6008, as BodyPlay.restore does, before each punch makes
            // the plain and warded runs start alike.
            BodyPlay.command("/luminamod body heal");
            p.field_6008 = 0;
            striker.method_5808(2022.5, 64, 2.5, 180, 0);
            striker.method_7324(p);
            return BodyPlay.body(p).maxHealth(BodyZone.HEAD) - BodyPlay.body(p).health(BodyZone.HEAD);
        } finally {
            BodyPlay.leave(striker);
            p.method_5673(class_1304.field_6169, class_1799.field_8037);
            // Calming afterwards keeps rage from this punch out of the next call's measurement.
            BodyPlay.calm();
        }
    }

    @Test
    void wardingOnTheHelmetTurnsPartOfTheBlowAside() {
        float plain = headHitWearing(new class_1799(class_1802.field_22027));
        class_1799 warded = new class_1799(class_1802.field_22027);
        warded.method_7978(enchantment("warding"), 3);
        BodyPlay.me().method_5673(class_1304.field_6169, warded);
        assertTrue(BodyPlay.command("/luminamod body").stream().anyMatch(l -> l.contains("head") && l.contains("warding")));
        // warding III keeps 18 % of the head's share off
        assertEquals(0.82f, headHitWearing(warded) / plain, 0.001f);
    }

    private static class_6880<class_1887> enchantment(String name) {
        // orElseThrow fails the test when the named luminamod enchantment is not in the registry.
        return Play.world().method_30349().method_30530(class_7924.field_41265)
                .method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("luminamod", name))).orElseThrow();
    }

    @Test
    void evennessOnTheHelmetPullsTheSharesBackToEven() {
        class_3222 p = BodyPlay.me();
        p.method_5808(2500.5, 64, 0.5, 0, 0);
        class_1799 helmet = new class_1799(class_1802.field_22027);
        helmet.method_7978(enchantment("evenness"), 4);
        p.method_5673(class_1304.field_6169, helmet);
        BodyPlay.ticks(1);
        // The status command must list the enchantment and its level before its effect is
        // measured.
        assertTrue(BodyPlay.command("/luminamod body").stream().anyMatch(l -> l.contains("evenness 4")));
        p.method_5643(Play.world().method_48963().method_48811(null, null), 4.0f);
        BodyStats body = BodyPlay.body(p);
        float lost = body.totalMaxHealth() - body.totalHealth();
        // evenness IV undoes the helmet's pull (under 0.12 without it): the head takes its bare share by size
        assertEquals(0.15f, (body.maxHealth(BodyZone.HEAD) - body.health(BodyZone.HEAD)) / lost, 0.002f);
    }
}
