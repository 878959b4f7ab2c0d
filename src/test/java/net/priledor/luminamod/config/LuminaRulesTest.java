/*
 * Checks the LuminaRules game rules on the server and how the client follows them. The set and get
 * helpers go through the server's game rules. SetRulePayload sends changes from the client, and
 * only operators may apply them. The LuminaConfig tests work on config/luminamod.json through
 * withConfigFile, which restores the file and reloads the config afterwards. Each rule test saves
 * the old value and restores it in finally.
 */
package net.priledor.luminamod.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.priledor.luminamod.Play;
import org.junit.jupiter.api.Test;

class LuminaRulesTest {
    /** Sets the rule's game rule the way the game does (GameRules.get(key).set(value, server)). */
    private static void set(LuminaRules rule, boolean value) {
        // Going through the rule's set call with the server lets the change reach the synced
        // client.
        Play.server().method_3767().method_20746(rule.key()).method_20758(value, Play.server());
    }

    private static boolean get(LuminaRules rule) {
        return Play.server().method_3767().method_8355(rule.key());
    }

    @Test
    void timeFlowOffSwitchesTheClockOff() {
        boolean was = get(LuminaRules.TIME_FLOW);
        try {
            set(LuminaRules.TIME_FLOW, false);
            // Turning time flow off makes the time command reply with the clock-off line.
            assertTrue(Play.command("/luminamod time").contains("The world clock is switched off - /gamerule luminaTimeFlow true"));
        } finally {
            set(LuminaRules.TIME_FLOW, was);
        }
    }

    @Test
    void clientFollowsTheRuleThroughTheSync() {
        boolean was = get(LuminaRules.TIME_FLOW);
        try {
            set(LuminaRules.TIME_FLOW, !was);
            // Both client reads, onClient and on(client world), must show the flipped value right
            // after the server change.
            assertEquals(!was, LuminaRules.TIME_FLOW.onClient());
            assertEquals(!was, LuminaRules.TIME_FLOW.on(class_310.method_1551().field_1687));
        } finally {
            set(LuminaRules.TIME_FLOW, was);
        }
        // Once the rule is restored, the client must follow back to the old value.
        assertEquals(was, LuminaRules.TIME_FLOW.onClient());
    }

    @Test
    void onlyOperatorsSetRules() {
        LuminaRules rule = LuminaRules.RUST;
        boolean was = get(rule);
        try {
            Play.server().method_3760().setOperator(Play.player(), false);
            ClientPlayNetworking.send(new SetRulePayload(rule.ordinal(), !was));
            // The payload from a player without operator rights must leave the rule unchanged.
            assertEquals(was, get(rule));
            Play.server().method_3760().setOperator(Play.player(), true);
            ClientPlayNetworking.send(new SetRulePayload(rule.ordinal(), !was));
            // The same payload from an operator flips the rule, and the client sees the change.
            assertEquals(!was, get(rule));
            assertEquals(!was, rule.onClient());
            // An ordinal no rule has is ignored.
            ClientPlayNetworking.send(new SetRulePayload(LuminaRules.values().length, false));
        } finally {
            // Operator rights are restored even if an assertion failed, because the command tests
            // need them.
            Play.server().method_3760().setOperator(Play.player(), true);
            set(rule, was);
        }
    }

    /** Runs body with config/luminamod.json as it is, then puts the file and the loaded defaults back. */
    private static void withConfigFile(ThrowingRunnable body) throws Exception {
        Path file = Path.of("config", "luminamod.json");
        boolean hadDir = Files.isDirectory(file.getParent());
        // A null snapshot means the file did not exist before.
        byte[] before = Files.exists(file) ? Files.readAllBytes(file) : null;
        try {
            body.run();
        } finally {
            if (before != null) {
                Files.write(file, before);
            } else {
                Files.deleteIfExists(file);
                // The config folder is removed only if this test created it.
                if (!hadDir) {
                    Files.deleteIfExists(file.getParent());
                }
            }
            // Reloading puts the in-memory preferences back in line with the restored file.
            LuminaConfig.load();
        }
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    void savedDefaultSurvivesALoad() throws Exception {
        withConfigFile(() -> {
            LuminaConfig.set(LuminaRules.RUST, !LuminaRules.RUST.defaultOn());
            LuminaConfig.save();
            // The in-memory value is reset, so only the saved file can bring the flipped value
            // back.
            LuminaConfig.set(LuminaRules.RUST, LuminaRules.RUST.defaultOn());
            LuminaConfig.load();
            assertEquals(!LuminaRules.RUST.defaultOn(), LuminaConfig.preferred(LuminaRules.RUST));
        });
    }

    @Test
    void badFileOrValueMeansTheDefault() throws Exception {
        withConfigFile(() -> {
            Path file = Path.of("config", "luminamod.json");
            Files.createDirectories(file.getParent());
            // The JSON has no closing brace, so the whole file is rejected and the rust rule keeps
            // its default.
            Files.writeString(file, "{\"luminaRust\": " + !LuminaRules.RUST.defaultOn() + ", \"luminaBody\": \"no\"");
            LuminaConfig.load();
            assertEquals(LuminaRules.RUST.defaultOn(), LuminaConfig.preferred(LuminaRules.RUST));
            Files.writeString(file, "{\"luminaRust\": " + !LuminaRules.RUST.defaultOn() + ", \"luminaBody\": \"no\"}");
            LuminaConfig.load();
            // Once the file is valid, the rust value is read, while the body rule's "no" is not a
            // boolean and falls back to its default.
            assertEquals(!LuminaRules.RUST.defaultOn(), LuminaConfig.preferred(LuminaRules.RUST));
            assertEquals(LuminaRules.BODY.defaultOn(), LuminaConfig.preferred(LuminaRules.BODY));
        });
    }
}
