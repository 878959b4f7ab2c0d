package net.priledor.luminamod.body.tools;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1306;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_7924;
import net.priledor.luminamod.LuminaMod;
import net.priledor.luminamod.body.BodyConfig;
import net.priledor.luminamod.body.BodyState;
import net.priledor.luminamod.body.BodyStatsApi;
import net.priledor.luminamod.body.BodyZone;
import net.priledor.luminamod.body.damage.BodyDamageRouter;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.item.ModItems;

/**
 * What the bare hand may do to blocks.
 *
 * <p>Punching a block that needs a tool is refused, and some such blocks hurt the swinging arm.
 * A bare hand on stone may knock a loose stone out, and breaking leaves or plants may drop plant
 * fibre and sticks.
 *
 * <p>Both the refused swings and the stone knocking are throttled per player, so holding the
 * attack key does not pay or hurt every tick.
 */
public final class BareHandHandler {

    /** The throttle window, in game ticks. */
    private static final long SWING_WINDOW = 5L;

    /**
     * The tick of each player's last refused swing and last knock. This class never removes
     * entries, so they stay as long as the maps do.
     */
    private static final Map<UUID, Long> LAST_SWING = new HashMap<>();
    private static final Map<UUID, Long> LAST_KNOCK = new HashMap<>();

    private BareHandHandler() {
    }

    /**
     * Call once; every call adds both listeners again.
     */
    public static void register() {
        AttackBlockCallback.EVENT.register(BareHandHandler::onPunch);
        PlayerBlockBreakEvents.AFTER.register(BareHandHandler::onBroken);
        LuminaMod.LOGGER.info("Bare hand handler registered");
    }

    // strikes
    // ------------------------------------------------------------------

    private static class_1269 onPunch(class_1657 player, class_1937 world, class_1268 hand, class_2338 pos,
            class_2350 side) {
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5811;
        }
        if (LuminaRules.TOOLS.inactive(world) || !affects(serverPlayer)) {
            return class_1269.field_5811;
        }

        class_2680 state = world.method_8320(pos);

        // The stone knock runs before the break check, so it can pay out on stone whether or not
        // the break is then allowed.
        knockStoneOutOfTheSoil(serverPlayer, state, pos, world.method_8510());

        if (ToolRequirement.canBreak(player, state, pos)) {
            return class_1269.field_5811;
        }

        // the break is refused from here on; throttle the feedback for a held attack key
        long now = world.method_8510();
        // Example: with the 5-tick window, swings at ticks 100 and 104 give feedback once; a swing
        // at 105 gives it again.
        Long last = LAST_SWING.get(player.method_5667());
        if (last != null && now - last < SWING_WINDOW) {
            // A throttled swing still returns field_5814 like any refused break; only the hurt and
            // the message are skipped.
            return class_1269.field_5814;
        }
        // Stored only when feedback is given, so the window counts from the last feedback, not
        // from every held tick.
        LAST_SWING.put(player.method_5667(), now);

        boolean hurts = ToolRequirement.hurtsToPunch(player, state);
        if (hurts) {
            hurtSwingingArm(serverPlayer);
            world.method_8396(null, pos, class_3417.field_14914, class_3419.field_15248, 0.6F, 0.7F);
        }

        // blocks that hurt already answer with a sound
        if (!hurts) {
            serverPlayer.method_7353(
                    class_2561.method_43471("luminamod.tools.need_a_tool")
                            .method_27692(class_124.field_1080),
                    true);
        }

        return class_1269.field_5814;
    }

    /**
     * Damages the player's main arm: half a point while it is healthy, a full point otherwise.
     */
    private static void hurtSwingingArm(class_3222 player) {
        BodyZone arm = player.method_6068() == class_1306.field_6183 ? BodyZone.ARM_RIGHT : BodyZone.ARM_LEFT;
        // Any state other than HEALTHY doubles the hurt to a full point.
        float amount = BodyStatsApi.state(player, arm) == BodyState.HEALTHY ? BodyConfig.BARE_HAND_DAMAGE : BodyConfig.BARE_HAND_DAMAGE_HURT;
        BodyDamageRouter.dealTo(player, player.method_48923().method_48830(), amount, BodyDamageRouter.onlyZone(arm));
    }

    // breaks
    // ------------------------------------------------------------------

    private static void onBroken(class_1937 world, class_1657 player, class_2338 pos, class_2680 state,
            class_2586 blockEntity) {
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
            return;
        }
        if (!affects(serverPlayer)) {
            return;
        }

        boolean leaves = state.method_26164(class_3481.field_15503);
        // Only blocks in one of the two tags pay out; leaves are remembered because they alone can
        // also give sticks.
        if (!state.method_26164(class_3481.field_44470) && !leaves) {
            return;
        }

        // plant fibre from both tags
        if (player.method_59922().method_43057() < BodyConfig.PLANT_FIBRE_CHANCE) {
            drop(serverPlayer, pos, new class_1799(ModItems.PLANT_FIBRE));
        }

        // Sticks come only from leaves broken without shears or silk touch, on their own 25% roll,
        // so one block can give both fibre and sticks.
        if (leaves && !takesTheLeafWhole(serverPlayer) && player.method_59922().method_43057() < BodyConfig.LEAF_STICK_CHANCE) {
            drop(serverPlayer, pos, new class_1799(class_1802.field_8600, 1 + player.method_59922().method_43048(2)));
        }
    }

    /**
     * Whether the held tool takes the leaf block itself: shears, or anything with silk touch.
     */
    private static boolean takesTheLeafWhole(class_3222 player) {
        class_1799 tool = player.method_6047();
        if (tool.method_31574(class_1802.field_8868)) {
            return true;
        }

        // If the enchantment cannot be found in the world's registries, the tool does not count as
        // taking the leaf.
        return player.method_51469().method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(class_1893.field_9099)
                .map(silkTouch -> class_1890.method_8225(silkTouch, tool) > 0)
                .orElse(false);
    }

    /**
     * A bare hand on stone may knock a loose stone out of it.
     */
    private static void knockStoneOutOfTheSoil(class_3222 player, class_2680 state, class_2338 pos, long now) {
        // Only an empty main hand on a block in field_29822 can knock a stone out.
        if (!state.method_26164(class_3481.field_29822) || !player.method_6047().method_7960()) {
            return;
        }

        // throttled separately from refused swings
        Long last = LAST_KNOCK.get(player.method_5667());
        if (last != null && now - last < SWING_WINDOW) {
            return;
        }
        // Stamped on every attempt, whether or not the roll pays, so one roll is made per window.
        LAST_KNOCK.put(player.method_5667(), now);

        // a hand on the ground turns up a stone now and then, not every scrape
        if (player.method_59922().method_43057() < BodyConfig.LOOSE_STONE_CHANCE) {
            // With one 45% roll per 5-tick window, a held punch averages about one stone every 11
            // ticks.
            drop(player, pos, new class_1799(ModItems.LOOSE_STONE));
        }
    }

    // shared
    // ------------------------------------------------------------------

    private static void drop(class_3222 player, class_2338 pos, class_1799 stack) {
        // The item appears at the centre of the block, in the player's own world.
        player.method_37908().method_8649(new class_1542(
                player.method_37908(), pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D,
                stack));
    }

    /**
     * Whether the bare hand rules apply to this player: alive, and neither creative nor spectator.
     */
    private static boolean affects(class_3222 player) {
        class_1934 mode = player.field_13974.method_14257();
        return player.method_5805() && mode != class_1934.field_9220 && mode != class_1934.field_9219;
    }

}
