package net.priledor.luminamod.item.custom;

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
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4770;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.priledor.luminamod.realism.torch.Torches;

import org.jetbrains.annotations.Nullable;

/**
 * Starts a fire by drilling: hold use while looking at kindling to re-light a torch, light a
 * campfire, or set fire on the clicked side of the block.
 */
public class FireStarterItem extends class_1792 {
    /**
     * The blocks this can be used on.
     */
    public static final class_6862<class_2248> KINDLING = class_6862.method_40092(
            class_7924.field_41254, class_2960.method_60655("luminamod", "fire_starter_kindling"));

    /**
     * Ticks of drilling to light a fire.
     */
    private static final int WORK_TIME = 40;

    /**
     * Ticks of drilling before smoke shows.
     */
    private static final int SMOKE_AFTER = 6;

    public FireStarterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> lines, class_1836 type) {
        lines.add(class_2561.method_43471("luminamod.fire_starter.hint").method_27692(class_124.field_1080));
        lines.add(class_2561.method_43471("luminamod.fire_starter.use").method_27692(class_124.field_1080));
        lines.add(class_2561.method_43471("luminamod.fire_starter.lights").method_27692(class_124.field_1063));
        lines.add(class_2561.method_43471("luminamod.fire_starter.campfire").method_27692(class_124.field_1063));
        lines.add(class_2561.method_43471("luminamod.fire_starter.only_wood").method_27692(class_124.field_1079));
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Holding use for the full WORK_TIME of 40 ticks reaches method_7861; letting go earlier
        // never lights anything.
        return WORK_TIME;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Holding starts only while aimed at kindling, so aiming elsewhere never begins drilling.
        if (aimedKindling(world, user) != null) {
            user.method_6019(hand);
            return class_1271.method_22428(stack);
        }
        return class_1271.method_22431(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Only smoke, on the client; finishing the use does the lighting.
        if (!world.field_9236 || !(user instanceof class_1657 player)) {
            return;
        }

        // remainingUseTicks counts down from WORK_TIME, so used grows from 0, and smoke begins
        // once it reaches SMOKE_AFTER (6).
        int used = method_7881(stack, user) - remainingUseTicks;
        if (used < SMOKE_AFTER) {
            return;
        }

        class_3965 hit = aimedKindling(world, player);
        if (hit == null) {
            return;
        }

        class_5819 random = world.method_8409();
        class_243 at = hit.method_17784();
        // More smoke the longer it has been drilled.
        int puffs = 1 + used * 2 / method_7881(stack, user);
        for (int i = 0; i < puffs; i++) {
            // Each puff sits up to 0.15 to either side and up to 0.2 above the hit point, and
            // drifts upward at 0.02.
            world.method_8406(
                    class_2398.field_11251,
                    at.field_1352 + (random.method_43058() - 0.5) * 0.3,
                    at.field_1351 + random.method_43058() * 0.2,
                    at.field_1350 + (random.method_43058() - 0.5) * 0.3,
                    0.0,
                    0.02,
                    0.0);
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!(user instanceof class_1657 player)) {
            return stack;
        }

        // The aim is checked again at finish, so if the player looked away, nothing is lit and the
        // stack is returned unchanged.
        class_3965 hit = aimedKindling(world, player);
        if (hit == null) {
            return stack;
        }

        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);

        // Lighting and wear happen on the server only.
        if (!world.field_9236) {
            // Nothing caught, so no durability is spent and no sound plays on the server.
            if (!light(world, player, pos, state, hit.method_17780())) {
                return stack;
            }
            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
        }

        // Reached on the client whenever aimed at kindling, and on the server only after something
        // caught. Pitch is 0.8 to 1.2.
        world.method_8396(player, pos, class_3417.field_15145, class_3419.field_15245, 1.0F,
                world.method_8409().method_43057() * 0.4F + 0.8F);
        return stack;
    }

    /**
     * Applies whatever first catches, returning whether anything did.
     */
    private static boolean light(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2350 side) {
        // The order matters: a torch relight is tried first, then a campfire, and only then a new
        // fire beside the block. One finish does at most one of these.
        if (Torches.relight(world, pos)) {
            return true;
        }
        // This is the same check aimedKindling applies, so a campfire that cannot be lit was
        // already turned away as a target.
        if (class_3922.method_30035(state)) {
            world.method_8652(pos, state.method_11657(class_3922.field_17352, true), 11);
            world.method_33596(player, class_5712.field_28733, pos);
            return true;
        }
        // Otherwise a fire on the clicked side of the block.
        class_2338 firePos = pos.method_10093(side);
        // Fire goes only where the fire check allows it on that side. Otherwise light returns
        // false and no durability is spent.
        if (!class_4770.method_30032(world, firePos, side)) {
            return false;
        }
        world.method_8652(firePos, class_4770.method_24416(world, firePos), 11);
        world.method_33596(player, class_5712.field_28164, firePos);
        return true;
    }

    /**
     * The block under the crosshair this would act on, or null when it should not offer to.
     *
     * <p>Used both for the client's smoke and the server's lighting.
     */
    @Nullable
    private static class_3965 aimedKindling(class_1937 world, class_1657 player) {
        class_3965 hit = method_7872(world, player, class_3959.class_242.field_1348);
        // Anything other than a block hit gives null.
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return null;
        }

        class_2680 state = world.method_8320(hit.method_17777());
        if (!state.method_26164(KINDLING)) {
            return null;
        }

        // A campfire that cannot be lit right now is no target.
        if (state.method_28498(class_3922.field_17352) && !class_3922.method_30035(state)) {
            return null;
        }
        return hit;
    }
}
