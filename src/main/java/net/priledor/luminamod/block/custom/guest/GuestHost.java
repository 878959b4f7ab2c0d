package net.priledor.luminamod.block.custom.guest;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

/**
 * A block that can hold a plant as a guest. {@link Guests} works only through this interface, so every host is
 * treated alike.
 */
public interface GuestHost {

    /** Captures what {@code host} currently holds, or {@code null} when there is nothing to keep. */
    @Nullable
    Contents capture(class_1922 world, class_2338 pos, class_2680 host);

    /** Puts a previously {@link #capture captured} {@link Contents} back into {@code host}. */
    void restore(class_1937 world, class_2338 pos, class_2680 host, @Nullable Contents contents);

    /** What a host captured from itself; each host decides what it contains. */
    interface Contents {}

    /** The plant planted in {@code host}, or {@code null} when there is none. */
    @Nullable
    class_2680 guestIn(class_1922 world, class_2338 pos, class_2680 host);

    /** Plants {@code guest} in {@code host}, or removes the plant when {@code guest} is {@code null}. */
    void setGuestIn(class_1937 world, class_2338 pos, class_2680 host, @Nullable class_2680 guest);

    /**
     * {@link #setGuestIn(class_1937, class_2338, class_2680, class_2680)}, also knowing who is doing it (null when
     * no one is). Defaults to the plain path.
     */
    default void setGuestIn(class_1937 world, class_2338 pos, class_2680 host, @Nullable class_2680 guest, @Nullable class_1657 by) {
        // Ignores by. Guests.removeGuest always comes through this overload, so hosts that care
        // who removes a plant must override it.
        setGuestIn(world, pos, host, guest);
    }

    /** Whether {@code host} can carry a plant at all. */
    boolean hasRoomForGuest(class_2680 host);

    // --------------------------------------------------------------------- placement
    /** The space within the block a plant may occupy; the plant's shape is clipped to it. */
    class_265 guestRoom(class_2680 host);

    // --------------------------------------------------------------------- carrier geometry
    /** The host's own shape at {@code pos}, without the plant; the other side of the reach test. */
    class_265 hostShape(class_2680 host, class_1922 world, class_2338 pos);

    /** Where the plant is drawn within {@code pos}: x/z as the centre, y as the lift from the block's floor. */
    class_243 guestOffset(class_2680 host, class_2338 pos, class_2680 guest);

    /** The guest's shape within this host, or {@code null}. Defaults to {@link Guests#roomShape}. */
    @Nullable
    default class_265 guestShape(class_1922 world, class_2338 pos, class_2680 host) {
        // Built from guestIn, guestOffset and guestRoom, so overriding those changes the shape
        // without overriding this.
        return Guests.roomShape(this, world, pos, host);
    }

    /** Whether clicking {@code side} of {@code host} targets the room for a plant. Defaults to the top face. */
    default boolean aimsAtGuestRoom(class_2680 host, class_2350 side) {
        // Any other side aims at the host itself.
        return side == class_2350.field_11036;
    }

    // --------------------------------------------------------------------- veto
    /** Whether {@code host} will take a plant right now. */
    default boolean acceptsGuest(class_4538 world, class_2338 pos, class_2680 host) {
        // No veto by default. Guests.canPlant still checks room, emptiness and support on its own.
        return true;
    }

    /** Whether {@code guest} could stand at {@code pos}; by default the plant's own placement rule decides. */
    default boolean supportsGuest(class_4538 world, class_2338 pos, class_2680 host, class_2680 guest) {
        // Judged at the host's own pos, as if the plant stood there in place of the host.
        return guest.method_26184(world, pos);
    }
}
