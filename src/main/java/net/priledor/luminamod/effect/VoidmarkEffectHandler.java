package net.priledor.luminamod.effect;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class VoidmarkEffectHandler {

    /** Fraction of incoming damage the player heals when hit while marked. */
    private static final float LIFE_STEAL_FRACTION = 0.30f;   // 30%

    /** How many ticks of Weakness to inflict on the attacker. */
    private static final int WEAKNESS_DURATION = 100;          // 5 seconds

    /** How many ticks of Slowness to inflict on the attacker. */
    private static final int SLOWNESS_DURATION = 100;          // 5 seconds

    public static void register() {
        // Unlike storm pulse, player attackers are not excluded, so they are healed against and
        // debuffed too.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity.method_37908().field_9236) return true;
            if (!(entity instanceof class_1657 player)) return true;
            if (!player.method_6059(ModEffects.VOIDMARK))       return true;

            // Only when the attacker is a living entity.
            if (!(source.method_5529() instanceof class_1309 attacker)) return true;

            // Lifesteal — regardless of melee vs. ranged.
            player.method_6025(amount * LIFE_STEAL_FRACTION);

            // Debuffs on the attacker.
            attacker.method_6092(new class_1293(class_1294.field_5911,
                    WEAKNESS_DURATION, 0));
            // Amplifier 0 means level I. Every qualifying hit adds both debuffs again for the full
            // 100 ticks.
            attacker.method_6092(new class_1293(class_1294.field_5909,
                    SLOWNESS_DURATION, 0));

            // This always returns true, so voidmark never cancels damage itself.
            return true;   // Allow the damage
        });
    }
}
