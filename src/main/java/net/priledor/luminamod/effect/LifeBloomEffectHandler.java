package net.priledor.luminamod.effect;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1657;

public class LifeBloomEffectHandler {

    // Amount of health healed when the player is hit
    private static final float HEAL_ON_HIT_AMOUNT = 2.0f; // 1 heart

    public static void register() {
        // Hook entity hurt events to heal the player
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                if (player.method_6059(ModEffects.LIFE_BLOOM)) {
                    // Healing happens before the damage lands and is capped at max health, so at
                    // full health it does nothing. Example: at 10 health, a 6-damage hit heals to
                    // 12 and then drops to 6 before armor.
                    player.method_6025(HEAL_ON_HIT_AMOUNT);
                }
            }
            return true; // Return true to let the damage actually happen
        });
    }
}
