package net.priledor.luminamod.realism.body;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2503;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_6089;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;
import net.priledor.luminamod.config.LuminaRules;
import net.priledor.luminamod.realism.RealismConfig;

/**
 * A light-emitting item held by a living entity, or lying on the ground as a dropped item,
 * lights up the block it is in: a light block of the item's level is placed there, follows the
 * entity as it moves and is taken out again once the light goes away. Placed lights are kept
 * in a per-world ledger so that any left behind by a crash are cleared on the next load.
 */
public final class HandheldLight {
    /**
     * The light placed for one entity; {@code waterlogged} tells whether it replaced water.
     */
    private record Placed(class_3218 world, class_2338 pos, boolean waterlogged) {
    }

    /**
     * This map is keyed by entity UUID, so each entity owns at most one light. It lives only in
     * memory; the saved ledger covers what a crash loses.
     */
    private static final Map<UUID, Placed> LIGHTS = new HashMap<>();
    /**
     * Chunks loaded since the last tick, to be checked for leftover lights.
     */
    private static final Map<class_3218, Set<class_1923>> LOADED = new HashMap<>();

    private HandheldLight() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(HandheldLight::tick);
        // Every light is taken out before the server stops. A clean shutdown therefore leaves no
        // light blocks behind and empties the ledger.
        ServerLifecycleEvents.SERVER_STOPPING.register(server ->
                // Copy the keys, since remove changes the map.
                Set.copyOf(LIGHTS.keySet()).forEach(HandheldLight::remove));
        // Lights in the ledger of a freshly loaded world are leftovers from an earlier run.
        ServerWorldEvents.LOAD.register((server, world) -> clearLeftovers(world));
        // Newly loaded chunks are checked for leftover lights on the next tick.
        ServerChunkEvents.CHUNK_LOAD.register((world, chunk) -> {
            // Chunks are grouped per world. A chunk loaded twice before the next tick is checked
            // once.
            LOADED.computeIfAbsent(world, w -> new HashSet<>()).add(chunk.method_12004());
        });
    }

    public static int luminanceOf(class_1799 stack) {
        // This item is checked first and always gives 15.
        if (stack.method_31574(class_1802.field_8187)) {
            return 15;
        }

        if (stack.method_7909() instanceof class_1747 blockItem) {
            // A block item gives the luminance of its block's default state. Any other item gives
            // 0.
            return blockItem.method_7711().method_9564().method_26213();
        }

        return 0;
    }

    private static int luminanceOf(class_1297 entity) {
        // Dropped items light by their stack. A living entity with method_7325 set gives 0.
        if (entity instanceof class_1542 itemEntity) {
            return luminanceOf(itemEntity.method_6983());
        } else if (entity instanceof class_1309 livingEntity && !livingEntity.method_7325()) {
            // The brighter of the two hands.
            return Math.max(luminanceOf(livingEntity.method_6047()),
                    luminanceOf(livingEntity.method_6079()));
        }
        return 0;
    }

    /**
     * For a dropped item at y 64.9 the light goes in block 65; at y 64.7 it goes in block 64.
     */
    private static class_2338 lightPosOf(class_1297 entity) {
        // Dropped items light from just above their position, everything else from eye level.
        return entity instanceof class_1542
                ? class_2338.method_49637(entity.method_23317(), entity.method_23318() + 0.2, entity.method_23321())
                : class_2338.method_49638(entity.method_33571());
    }

    private static void tick(MinecraftServer server) {
        // Pending chunks are handled before the tick filter below, so they are checked on every
        // tick, odd ones included.
        if (!LOADED.isEmpty()) {
            LOADED.forEach(HandheldLight::clearLeftoversIn);
            LOADED.clear();
        }

        int ticks = server.method_3780();
        // Every 10 ticks all entities are followed and the lights of vanished ones dropped;
        // on the other even ticks only players are followed.
        boolean everything = ticks % RealismConfig.DROPPED_LIGHT_INTERVAL == 0;
        if (!everything && ticks % RealismConfig.HANDHELD_LIGHT_INTERVAL != 0) {
            return;
        }

        for (class_3218 world : server.method_3738()) {
            boolean on = LuminaRules.HANDHELD_LIGHT.on(world);
            if (everything) {
                // Entities are marked as seen even while the rule is off, so forgetGone drops only
                // the lights of entities no longer in this world.
                Set<UUID> seen = new HashSet<>();
                for (class_1297 entity : world.method_27909()) {
                    if (on) {
                        follow(world, entity);
                    }

                    seen.add(entity.method_5667());
                }

                // This runs only on full passes, since the player-only passes don't see every
                // entity.
                forgetGone(world, seen);
            } else {
                for (class_1657 player : world.method_18456()) {
                    if (on) {
                        follow(world, player);
                    }
                }
            }

            // With the rule off, every light in this world comes out. The keys are collected into
            // a list first so that remove doesn't change the map while it is being streamed.
            if (!on) {
                LIGHTS.entrySet().stream()
                        .filter(entry -> entry.getValue().world == world)
                        .map(Map.Entry::getKey)
                        .toList()
                        .forEach(HandheldLight::remove);
            }
        }
    }

    private static void follow(class_3218 world, class_1297 entity) {
        UUID id = entity.method_5667();
        // A dead entity counts as dark, so its light is taken out.
        int luminance = entity.method_5805() ? luminanceOf(entity) : 0;
        Placed placed = LIGHTS.get(id);
        if (luminance <= 0) {
            if (placed != null) {
                remove(id);
            }

            return;
        }

        class_2338 pos = lightPosOf(entity);
        // Nothing to do if the right light is already in place.
        if (placed != null && placed.world == world && placed.pos.equals(pos)) {
            class_2680 current = world.method_8320(pos);
            if (current.method_27852(class_2246.field_31037)
                    && current.method_11654(class_6089.field_31187) == luminance) {
                return;
            }
        }

        // The old light comes out before the new one goes in. This also covers an entity that has
        // moved to another world.
        if (placed != null) {
            remove(id);
        }

        class_2680 there = world.method_8320(pos);
        // Only air or still water can take the light.
        boolean water = there.method_27852(class_2246.field_10382) && there.method_26227().method_15771();
        // Anything else, flowing water included, leaves the entity without a light until a later
        // pass finds room.
        if (!there.method_26215() && !water) {
            return;
        }

        // Still water becomes a waterlogged light so that takeOut can put the water back.
        class_2680 light = class_2246.field_31037.method_9564()
                .method_11657(class_6089.field_31187, luminance)
                .method_11657(class_2741.field_12508, water);
        world.method_8652(pos, light, 2); // no neighbor updates
        // The light is recorded both in memory and in the saved ledger; takeOut removes it from
        // both.
        LIGHTS.put(id, new Placed(world, pos.method_10062(), water));
        Ledger.of(world).add(pos);
    }

    private static void forgetGone(class_3218 world, Set<UUID> seen) {
        Iterator<Map.Entry<UUID, Placed>> entries = LIGHTS.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<UUID, Placed> entry = entries.next();
            Placed placed = entry.getValue();
            if (placed.world == world && !seen.contains(entry.getKey())) {
                // The entry is removed through the iterator because the map is being walked.
                entries.remove();
                // In an unloaded chunk the block stays in the ledger and is cleared when the
                // chunk loads again.
                if (world.method_37116(class_1923.method_37232(placed.pos))) {
                    takeOut(placed);
                }
            }
        }
    }

    private static void remove(UUID id) {
        Placed placed = LIGHTS.remove(id);
        if (placed != null) {
            takeOut(placed);
        }
    }

    private static void takeOut(Placed placed) {
        // Only a light block is replaced, so anything that took its place meanwhile stays. A
        // waterlogged light goes back to water, any other to air.
        if (placed.world.method_8320(placed.pos).method_27852(class_2246.field_31037)) {
            placed.world.method_8652(placed.pos,
                    placed.waterlogged ? class_3612.field_15910.method_15785().method_15759() : class_2246.field_10124.method_9564(), 2);
        }
        // The position is forgotten even if the light was already replaced.
        Ledger.of(placed.world).remove(placed.pos);
    }

    /**
     * Every ledger entry is treated as a leftover. Any light still there is taken out, then the
     * whole ledger is emptied and marked for saving.
     */
    private static void clearLeftovers(class_3218 world) {
        Ledger ledger = Ledger.of(world);
        for (class_2338 pos : Set.copyOf(ledger.positions)) {
            clear(world, pos);
        }

        ledger.positions.clear();
        ledger.method_80();
    }

    private static void clearLeftoversIn(class_3218 world, Set<class_1923> chunks) {
        Ledger ledger = Ledger.of(world);
        if (ledger.positions.isEmpty()) {
            return;
        }

        for (class_2338 pos : Set.copyOf(ledger.positions)) {
            // A position is cleared only if its chunk was just loaded, the chunk is present now,
            // and no current light owns the position. Positions in other chunks wait for their own
            // chunk to load.
            if (chunks.contains(new class_1923(pos))
                    && world.method_37116(class_1923.method_37232(pos))
                    && LIGHTS.values().stream().noneMatch(p -> p.world == world && p.pos.equals(pos))) {
                clear(world, pos);
                // Only cleared positions leave the ledger.
                ledger.remove(pos);
            }
        }
    }

    private static void clear(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_27852(class_2246.field_31037)) {
            // A leftover has no Placed record, so the block's own waterlogged property decides
            // between water and air.
            world.method_8652(pos,
                    state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15785().method_15759() : class_2246.field_10124.method_9564(), 2);
        }
    }

    /**
     * Positions of the placed lights, saved with the world so that lights left behind by a
     * crash can be cleared later.
     */
    private static final class Ledger extends class_18 {
        static final class_18.class_8645<Ledger> TYPE =
                new class_18.class_8645<>(Ledger::new, Ledger::read, null);
        final Set<class_2338> positions = new HashSet<>();

        static Ledger of(class_3218 world) {
            // Each world keeps its own ledger under this name.
            return world.method_17983().method_17924(TYPE, "luminamod_handheld_lights");
        }

        static Ledger read(class_2487 nbt, class_7225.class_7874 lookup) {
            Ledger ledger = new Ledger();
            // Each position is read back from one long, the same encoding method_75 writes.
            for (class_2520 element : nbt.method_10554("positions", 4)) {
                ledger.positions.add(class_2338.method_10092(((class_2503) element).method_10699()));
            }

            return ledger;
        }

        void add(class_2338 pos) {
            // The ledger is marked for saving only when the set actually changes, so adding a
            // known position again costs nothing.
            if (this.positions.add(pos.method_10062())) {
                this.method_80();
            }
        }

        void remove(class_2338 pos) {
            if (this.positions.remove(pos)) {
                this.method_80();
            }
        }

        @Override
        public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
            class_2499 list = new class_2499();
            for (class_2338 pos : this.positions) {
                list.add(class_2503.method_23251(pos.method_10063()));
            }

            nbt.method_10566("positions", list);
            return nbt;
        }
    }
}
