package net.priledor.luminamod.fluid.effects;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.priledor.luminamod.effect.ModEffects;
import net.priledor.luminamod.effect.OverheatConfig;

/**
 * Entity and world-level logic for Solstral Water.
 * <p>
 * Handles:
 * <ul>
 *   <li>Mining speed boost scaled by held tool tier</li>
 *   <li>Chance to ignite the position of broken blocks</li>
 *   <li>Extra tool durability damage</li>
 *   <li>Fire particles around ember-aura players</li>
 * </ul>
 * </p>
 */
public class SolstralEntityEffects {

    /**
     * A fixed id means each apply first removes the old modifier with this id, so a player never
     * carries more than one overheat bonus.
     */
    private static final class_2960 OVERHEAT_MODIFIER_ID =
            class_2960.method_60655("luminamod", "ember_aura_overheat");

    /** Tracks the last known tool material per player so we can swap modifiers correctly. */
    private static final Map<UUID, class_1832> lastToolMaterial = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(SolstralEntityEffects::onWorldTick);
        PlayerBlockBreakEvents.AFTER.register(SolstralEntityEffects::onBlockBreak);
    }

    // ── World tick: apply mining speed & fire particles ───────────────

    private static void onWorldTick(class_1937 world) {
        // Runs every tick for every player in each world. Players without the aura go through
        // removal, which does nothing unless they have an entry.
        for (class_1657 player : world.method_18456()) {
            if (player.method_6059(ModEffects.EMBER_AURA)) {
                handleEmberAuraActive(player, world);
            } else {
                handleEmberAuraRemoved(player);
            }
        }
    }

    /**
     * When a player has EMBER_AURA active:
     * - Spawn fire particles around them
     * - Apply scaled mining speed modifier based on held tool
     */
    private static void handleEmberAuraActive(class_1657 player, class_1937 world) {
        // ── Fire particles ─────────────────────────────────────────────
        if (world instanceof class_3218 serverWorld) {
            spawnFireParticles(serverWorld, player);
        }

        // ── Mining speed modifier ──────────────────────────────────────
        class_1293 effectInstance = player.method_6112(ModEffects.EMBER_AURA);
        // Falls back to 0 when no instance is found, so the scaling factor becomes (1 + 0) = 1.
        int amplifier = effectInstance != null ? effectInstance.method_5578() : 0;

        class_1799 heldStack = player.method_6047();
        if (heldStack.method_7909() instanceof class_1766 toolItem) {
            class_1832 material = toolItem.method_8022();
            // Drop the old modifier if the tool material changed
            class_1832 lastTool = lastToolMaterial.get(player.method_5667());
            // Needed because applyMiningSpeedModifier returns early without removing anything when
            // the new material has no intensity. Without this, the old tool's bonus would stay.
            // Materials are compared by identity.
            if (lastTool != null && lastTool != material) {
                removeMiningSpeedModifier(player);
            }
            // Reapplied every tick, so an amplifier change takes effect on the next tick.
            applyMiningSpeedModifier(player, material, amplifier);
            // Recorded even when intensity is 0, so a later tool switch still triggers removal.
            lastToolMaterial.put(player.method_5667(), material);
        } else {
            // No valid tool held — remove if we had one
            if (lastToolMaterial.containsKey(player.method_5667())) {
                removeMiningSpeedModifier(player);
                lastToolMaterial.remove(player.method_5667());
            }
        }
    }

    /**
     * When a player no longer has EMBER_AURA, clean up the mining speed modifier.
     */
    private static void handleEmberAuraRemoved(class_1657 player) {
        if (lastToolMaterial.containsKey(player.method_5667())) {
            removeMiningSpeedModifier(player);
            lastToolMaterial.remove(player.method_5667());
        }
    }

    private static void applyMiningSpeedModifier(
            class_1657 player,
            class_1832 material,
            int amplifier
    ) {
        float intensity = OverheatConfig.OVERHEAT_INTENSITY.getOrDefault(material, 0.0f);
        // Materials missing from the config read as 0 and add nothing. For example, intensity 0.5
        // with amplifier 1 gives 0.4 × 0.5 × 2 = 0.4.
        if (intensity <= 0.0f) return;

        // Mining speed boost: 0.4 * intensity, scaled by amplifier strength
        float speedBonus = OverheatConfig.BASE_SPEED_BONUS * intensity * (1 + amplifier);

        class_1324 miningSpeed =
                player.method_5996(class_5134.field_49076);
        // If the player has no instance of this attribute, no bonus is applied.
        if (miningSpeed == null) return;

        // Remove any existing modifier first
        miningSpeed.method_6200(OVERHEAT_MODIFIER_ID);
        // Apply the new scaled modifier
        miningSpeed.method_26835(new class_1322(
                OVERHEAT_MODIFIER_ID,
                speedBonus,
                class_1322.class_1323.field_6331
        ));
    }

    private static void removeMiningSpeedModifier(class_1657 player) {
        class_1324 miningSpeed =
                player.method_5996(class_5134.field_49076);
        if (miningSpeed != null) {
            miningSpeed.method_6200(OVERHEAT_MODIFIER_ID);
        }
    }

    private static void spawnFireParticles(class_3218 serverWorld, class_1657 player) {
        for (int i = 0; i < OverheatConfig.PARTICLE_COUNT_PER_TICK; i++) {
            double angle = serverWorld.field_9229.method_43058() * Math.PI * 2;
            double dist = serverWorld.field_9229.method_43058() * OverheatConfig.PARTICLE_RADIUS;
            double offsetX = Math.cos(angle) * dist;
            double offsetZ = Math.sin(angle) * dist;
            double offsetY = serverWorld.field_9229.method_43058() * player.method_17682();
            serverWorld.method_14199(
                    class_2398.field_11240,
                    player.method_23317() + offsetX,
                    player.method_23318() + offsetY,
                    player.method_23321() + offsetZ,
                    1, 0.0, 0.02, 0.0, 0.01
            );
        }
    }

    // ── Block break: extra durability damage + ignite ──────────────

    private static void onBlockBreak(
            class_1937 world,
            class_1657 player,
            class_2338 pos,
            class_2680 state,
            class_2586 blockEntity
    ) {
        // Server only, so client-side breaks cause neither extra wear nor fire.
        if (world.method_8608()) return;
        if (!player.method_6059(ModEffects.EMBER_AURA)) return;

        class_1799 heldStack = player.method_6047();
        if (heldStack.method_7909() instanceof class_1766 toolItem) {
            class_1832 material = toolItem.method_8022();
            float intensity = OverheatConfig.OVERHEAT_INTENSITY.getOrDefault(material, 0.0f);
            // Tools with no configured intensity get neither extra wear nor fire.
            if (intensity <= 0.0f) return;

            // Extra durability damage scaled by intensity
            class_1293 effectInstance = player.method_6112(ModEffects.EMBER_AURA);
            int amplifier = effectInstance != null ? effectInstance.method_5578() : 0;
            // Base 3 extra damage * intensity * (1 + amplifier)
            int extraDamage = (int) (OverheatConfig.BASE_DURABILITY_MULT * intensity * (1 + amplifier));
            // The cast truncates. Intensity 0.5 at amplifier 0 gives 1.5, which becomes 1. Below
            // 1/3 at amplifier 0 the result is 0 and no extra wear is applied.
            if (extraDamage > 0 && world instanceof class_3218 serverWorld && player instanceof class_3222 serverPlayer) {
                // The break callback is empty, so nothing extra happens if the stack breaks.
                heldStack.method_7956(extraDamage, serverWorld, serverPlayer, item -> {});
            }

            // Chance to ignite the broken block position
            if (world.method_8409().method_43057() < OverheatConfig.FIRE_IGNITION_CHANCE) {
                class_2680 currentState = world.method_8320(pos);
                // This handler runs after the break, so the position is normally air. Fire is
                // placed only where it is. Flag 3 notifies neighbours and sends the change to
                // clients.
                if (currentState.method_26215()) {
                    world.method_8652(
                            pos,
                            class_2246.field_10036.method_9564(),
                            3
                    );
                }
            }
        }
    }
}
