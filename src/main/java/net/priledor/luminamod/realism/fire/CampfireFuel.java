package net.priledor.luminamod.realism.fire;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_3965;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/** Campfires that burn through a fuel store, go out when it is empty
 *  and can be refilled with furnace fuel. */
public final class CampfireFuel {

    /** Maximum fuel in ticks: 30 minutes. */
    public static final int MAX = 30 * 60 * 20;

    /** Fuel in ticks of a campfire without a stored value: 10 minutes. */
    public static final int DEFAULT = 10 * 60 * 20;

    /**
     * Stored per campfire block entity. A missing value counts as DEFAULT, not 0.
     */
    public static final AttachmentType<Integer> FUEL = AttachmentRegistry.createPersistent(class_2960.method_60655("luminamod", "campfire_fuel"), Codec.INT);

    private CampfireFuel() {}

    public static void register() {
        UseBlockCallback.EVENT.register(CampfireFuel::onUseBlock);
    }

    public static int fuelOf(class_3924 campfire) {
        Integer fuel = campfire.getAttached(FUEL);
        // Campfires without a stored value start with the default fuel.
        return fuel == null ? DEFAULT : fuel;
    }

    public static void setFuel(class_3924 campfire, int fuel) {
        // Negative values are stored as 0.
        campfire.setAttached(FUEL, Math.max(0, fuel));
        campfire.method_5431();
    }

    /** Burns one second of fuel — true if the fuel ran out just now and the fire went out. */
    public static boolean burnSecond(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) {
        if (LuminaRules.CAMPFIRE_FUEL.off(world)) return false;

        // Each call drains 20 ticks. DEFAULT (12000) therefore lasts 600 calls, and MAX (36000)
        // lasts 1800.
        int left = fuelOf(campfire) - 20; // one second in ticks
        setFuel(campfire, left);
        // The fire also goes out at exactly 0. A campfire holding 20 goes out on its next call,
        // and the stored value stays 0.
        if (left > 0) return false;

        // Out of fuel: douse the fire and unlight the campfire.
        class_3922.method_29288(null, world, pos, state);
        world.method_8652(pos, state.method_11657(class_3922.field_17352, false), 3);
        world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.5F, 0.8F);
        return true;
    }

    /** Campfire ticks of a fuel item: its furnace burn time times 20.
     *  Empty stacks, items with a recipe remainder and one excluded item give nothing. */
    public static int campfireTicksOf(class_1799 stack) {
        // The item must be non-empty, not class_1802.field_8600, and without a recipe remainder.
        if (stack.method_7960()
                || stack.method_31574(class_1802.field_8600)
                || stack.method_7909().method_7857()) return 0;
        Integer furnace = FuelRegistry.INSTANCE.get(stack.method_7909());
        // For example, a furnace burn time of 300 gives 6000 campfire ticks, which is 5 minutes.
        return furnace == null ? 0 : furnace * RealismConfig.CAMPFIRE_FUEL_FACTOR;
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        // Any other case passes the use on to normal handling.
        if (player.method_7325()
                || !(world.method_8320(pos).method_26204() instanceof class_3922)
                || LuminaRules.CAMPFIRE_FUEL.inactive(world)) return class_1269.field_5811;

        class_1799 stack = player.method_5998(hand);
        // Sneaking with an empty main hand shows the fuel left.
        if (stack.method_7960() && player.method_5715() && hand == class_1268.field_5808) {
            if (!world.field_9236 && world.method_8321(pos) instanceof class_3924 campfire) {
                // Ceiling division by 1200 ticks. 1 tick shows 1 minute, 1200 shows 1, 1201 shows
                // 2, and 0 shows the empty message.
                int minutes = (fuelOf(campfire) + 20 * 60 - 1) / (20 * 60); // rounded up to whole minutes
                player.method_7353(minutes <= 0
                        ? class_2561.method_43471("luminamod.realism.campfire.fuel.empty")
                        : class_2561.method_43469("luminamod.realism.campfire.fuel.left", minutes), true);
            }
            return class_1269.method_29236(world.field_9236);
        }

        int ticks = campfireTicksOf(stack);
        if (ticks <= 0) return class_1269.field_5811;
        // The client stops here. Only the server checks capacity and takes the item.
        if (world.field_9236) return class_1269.field_5812;
        if (!(world.method_8321(pos) instanceof class_3924 campfire)) return class_1269.field_5811;

        int fuel = fuelOf(campfire);
        // The whole item must fit, with nothing added partially. At 30000 fuel, an item worth more
        // than 6000 ticks is refused.
        if (fuel + ticks > MAX) {
            player.method_7353(class_2561.method_43471("luminamod.realism.campfire.fuel.full"), true);
            return class_1269.field_5814;
        }
        setFuel(campfire, fuel + ticks);
        // One item is consumed per use.
        stack.method_57008(1, player);
        world.method_8396(null, pos, class_3417.field_14718, class_3419.field_15245, 0.8F, 0.9F);
        return class_1269.field_5812;
    }
}
