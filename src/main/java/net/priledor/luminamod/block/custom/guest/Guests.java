package net.priledor.luminamod.block.custom.guest;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers for planting a plant in a {@link GuestHost}, removing it again, and the shapes and targeting the planted
 * plant adds to its host. Everything goes through the host's interface, never its concrete type.
 */
public final class Guests {
    private Guests() {}

    /** Whether a host can hold {@code state} at all: a plant block, but not a two-block-tall one. */
    public static boolean fits(class_2680 state) {
        // A host stores a single plant state, so a plant that spans two blocks is refused.
        return state.method_26204() instanceof class_2261 && !(state.method_26204() instanceof class_2320);
    }

    /** The plant a block item places, or null when it is no block item or the plant does not fit. */
    @Nullable
    public static class_2680 plantFrom(class_1799 stack) {
        // Only block items count. The plant is always the block's default state.
        if (stack.method_7909() instanceof class_1747 item) {
            class_2680 plant = item.method_7711().method_9564();
            return fits(plant) ? plant : null;
        }
        return null;
    }

    /** The host behind {@code state}, or null when its block is no host. */
    @Nullable
    public static GuestHost hostOf(class_2680 state) {
        return state.method_26204() instanceof GuestHost host ? host : null;
    }

    // --------------------------------------------------------------------- plants
    /** The plant planted in {@code host}, or null when it holds none. */
    @Nullable
    public static class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 host) {
        GuestHost carrier = hostOf(host);
        // hasRoomForGuest comes first, so a host state without room is never asked for a plant.
        return carrier != null && carrier.hasRoomForGuest(host) ? carrier.guestIn(world, pos, host) : null;
    }

    // --------------------------------------------------------------------- geometry
    /** The plant planted in {@code host} as a shape at {@code pos}, or null. */
    @Nullable
    public static class_265 shapeOf(class_1922 world, class_2338 pos, class_2680 host) {
        GuestHost carrier = hostOf(host);
        return carrier != null && carrier.hasRoomForGuest(host) ? carrier.guestShape(world, pos, host) : null;
    }

    /**
     * The plant's shape where the host draws it, clipped to the host's room; the unclipped shape when nothing of it
     * lies in the room, and null when there is no plant or no shape.
     */
    @Nullable
    public static class_265 roomShape(GuestHost carrier, class_1922 world, class_2338 pos, class_2680 host) {
        class_2680 plant = carrier.guestIn(world, pos, host);
        if (plant == null) {
            return null;
        }
        class_265 shape = shapeWhereDrawn(plant, world, pos, carrier.guestOffset(host, pos, plant));
        class_265 clipped = class_259.method_1072(shape, carrier.guestRoom(host), class_247.field_16896);
        // If clipping leaves nothing, the whole drawn shape is kept, so a plant drawn outside the
        // room still has a shape.
        class_265 room = clipped.method_1110() ? shape : clipped;
        // An empty result becomes null, so callers can test for a plant with a single null check.
        return room.method_1110() ? null : room;
    }

    // moves the plant's shape so its centre sits at the drawn x/z, lifted by the drawn y
    private static class_265 shapeWhereDrawn(class_2680 plant, class_1922 world, class_2338 pos, class_243 drawnAt) {
        class_265 shape = plant.method_26172(world, pos, class_3726.method_16194());
        if (shape.method_1110()) {
            return shape;
        }
        class_238 box = shape.method_1107();
        // x/z are offsets from the block centre. Example: a box spanning x 0.125 to 0.375 (centre
        // 0.25) with drawnAt.x 0.1 moves by 0.5 + 0.1 - 0.25 = 0.35, so it is centred at 0.6. y is
        // added as is, without recentring.
        return shape.method_1096(0.5 + drawnAt.field_1352 - (box.field_1323 + box.field_1320) / 2.0, drawnAt.field_1351,
                0.5 + drawnAt.field_1350 - (box.field_1321 + box.field_1324) / 2.0);
    }

    /** The host's outline with the plant's shape added, if it holds one. */
    public static class_265 outline(class_1922 world, class_2338 pos, class_2680 host, class_265 hostShape) {
        class_265 plant = shapeOf(world, pos, host);
        // The union keeps the host outline intact and adds the plant to it.
        return plant == null ? hostShape : class_259.method_1084(hostShape, plant);
    }

    // --------------------------------------------------------------------- targeting
    /** Whether {@code player} is looking at the plant in {@code host} rather than at the host itself. */
    public static boolean isAimedAt(class_1657 player, class_1922 world, class_2338 pos, class_2680 host) {
        class_265 guest = shapeOf(world, pos, host);
        GuestHost carrier = hostOf(host);
        // carrier is non-null whenever guest is, because shapeOf returns null for a non-host.
        return guest != null && isAimedAt(player, pos, guest, carrier.hostShape(host, world, pos));
    }

    // the guest wins when the look ray hits it no farther away than the host
    private static boolean isAimedAt(class_1657 player, class_2338 pos, class_265 guest, class_265 host) {
        // The raycast and the segment tests below share this length, so both rays end at the same
        // point.
        double reach = player.method_55754() + 1.0;
        class_239 hit = player.method_5745(reach, 1.0F, false);
        // Only a block hit on this very pos counts. An entity hit or a hit on another block
        // returns false.
        if (hit.method_17783() == class_239.class_240.field_1332 && hit instanceof class_3965 blockHit
                && blockHit.method_17777().equals(pos)) {
            class_243 from = player.method_33571();
            class_243 to = from.method_1019(player.method_5828(1.0F).method_1021(reach));
            class_3965 onGuest = guest.method_1092(from, to, pos);
            if (onGuest == null) {
                return false;
            }
            class_3965 onHost = host.method_1092(from, to, pos);
            // Squared distances are enough for the comparison, and a tie goes to the plant. A ray
            // that misses the host shape also picks the plant.
            return onHost == null || from.method_1025(onGuest.method_17784()) <= from.method_1025(onHost.method_17784());
        }
        return false;
    }

    /** The piece {@code player} is looking at: the plant or the host shape, or null when no plant is planted. */
    @Nullable
    public static class_265 aimedPiece(class_1657 player, class_1922 world, class_2338 pos, class_2680 host) {
        class_265 plant = shapeOf(world, pos, host);
        if (plant == null) {
            return null;
        }
        GuestHost carrier = hostOf(host);
        class_265 hostShape = carrier.hostShape(host, world, pos);
        // Without a plant this returns null rather than the host shape, so callers can tell no
        // plant from aiming at the host.
        return isAimedAt(player, pos, plant, hostShape) ? plant : hostShape;
    }

    /** Whether using {@code stack} on {@code side} of the clicked block targets a host's room for a plant. */
    public static boolean aimsAtRoom(class_1922 world, class_2338 clicked, class_2350 side, class_1799 stack) {
        // This rejects stacks that plant nothing before any world read.
        if (plantFrom(stack) == null) {
            return false;
        }
        class_2680 host = world.method_8320(clicked);
        GuestHost carrier = hostOf(host);
        return carrier != null && carrier.hasRoomForGuest(host) && carrier.aimsAtGuestRoom(host, side);
    }

    // --------------------------------------------------------------------- planting
    /** Whether the plant {@code stack} places can be planted in {@code host}. */
    public static boolean canPlant(class_4538 world, class_2338 pos, class_2680 host, class_1799 stack) {
        class_2680 plant = plantFrom(stack);
        return plant != null && canPlant(world, pos, host, plant);
    }

    /** Whether {@code plant} can be planted in {@code host}: it has room, is empty, accepts and supports it. */
    public static boolean canPlant(class_4538 world, class_2338 pos, class_2680 host, class_2680 plant) {
        GuestHost carrier = hostOf(host);
        // A host holds one plant at most. One already present blocks planting before the host's
        // own veto is asked.
        return carrier != null && carrier.hasRoomForGuest(host) && carrier.guestIn(world, pos, host) == null
                && carrier.acceptsGuest(world, pos, host) && carrier.supportsGuest(world, pos, host, plant);
    }

    /** Plants the plant {@code stack} places in {@code host}, using up one item. */
    public static class_1269 plant(class_1937 world, class_2338 pos, class_2680 host, @Nullable class_1657 player,
            class_1799 stack) {
        class_2680 plant = plantFrom(stack);
        if (plant != null && canPlant(world, pos, host, plant)) {
            // Only the server changes the world. The client runs the same checks and reports a
            // matching result.
            if (!world.field_9236) {
                // hostOf is non-null here because canPlant returned true.
                hostOf(host).setGuestIn(world, pos, host, plant);
                if (player != null) {
                    // With a player, consumption goes through the player-aware call. Without one,
                    // the stack just shrinks by one.
                    stack.method_57008(1, player);
                } else {
                    stack.method_7934(1);
                }
                // The plant block's own place sound, at pitch 0.8.
                world.method_8396(null, pos, plant.method_26231().method_10598(), class_3419.field_15245, 1.0F, 0.8F);
                world.method_33596(player, class_5712.field_28164, pos);
            }
            return class_1269.method_29236(world.field_9236);
        }
        // Nothing was planted and nothing in the world or stack changed.
        return class_1269.field_5811;
    }

    /** Removes the plant from {@code host}, with no one doing it. */
    public static void removeGuest(class_1937 world, class_2338 pos, class_2680 host) {
        removeGuest(world, pos, host, null);
    }

    /** Removes the plant from {@code host}, by {@code by} (null when no one). */
    public static void removeGuest(class_1937 world, class_2338 pos, class_2680 host, @Nullable class_1657 by) {
        GuestHost carrier = hostOf(host);
        if (carrier != null) {
            // A block that is no host is left as it is. Removal is setting a null guest.
            carrier.setGuestIn(world, pos, host, null, by);
        }
    }

    /** Whether {@code player} is looking at the upper half of the block at {@code pos}. */
    public static boolean aimsHigh(class_1657 player, class_2338 pos) {
        class_239 hit = player.method_5745(player.method_55754() + 1.0, 1.0F, false);
        // Example: a hit at y 64.7 on a block at y 64 gives 0.7, which is high. Exactly 0.5 counts
        // as low. The hit is not checked to be on pos.
        return hit.method_17783() == class_239.class_240.field_1332
                && hit.method_17784().field_1351 - pos.method_10264() > 0.5;
    }

    /** Places {@code plant} on its own at {@code pos} if it can stand there, otherwise drops it as an item. */
    public static void leaveBehind(class_1937 world, class_2338 pos, class_2680 plant) {
        if (survives(world, pos, plant)) {
            // The plant stands on its own only where nothing else is, per survives.
            world.method_8652(pos, plant, 3);
            return;
        }
        // A single item of the plant's block.
        class_2248.method_9577(world, pos, new class_1799(plant.method_26204()));
    }

    /** Whether {@code pos} is empty and {@code plant} could stand there. */
    public static boolean survives(class_1937 world, class_2338 pos, class_2680 plant) {
        // Requiring an empty spot keeps whatever is there from being replaced.
        return world.method_8320(pos).method_26215() && plant.method_26184(world, pos);
    }
}
