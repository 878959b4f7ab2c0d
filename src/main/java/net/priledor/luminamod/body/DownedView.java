package net.priledor.luminamod.body;

import java.util.function.Predicate;

import net.minecraft.class_1657;

/**
 * Downed-state lookup that works on both sides of the connection. The server reads
 * {@link BodyStats#isDowned()} directly; the client uses the check registered through
 * {@link #useOnClient(Predicate)}.
 */
public final class DownedView {
    /**
     * Answers false until the client bootstrap registers its check.
     */
    private static java.util.function.Predicate<class_1657> clientCheck = p -> false;

    private DownedView() {}

    /** Called from the client bootstrap once client state is accessible. */
    public static void useOnClient(java.util.function.Predicate<class_1657> check) {
        clientCheck = check;
    }

    public static boolean isDowned(class_1657 player) {
        // When this flag is set the registered client check answers; otherwise the server-side
        // stats are read.
        if (player.method_37908().field_9236) {
            return clientCheck.test(player);
        }
        return BodyStatsApi.get(player).isDowned();
    }
}
