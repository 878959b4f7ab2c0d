/*
 * Chunks, biomes and entities live in in-memory maps and a list, with nothing loaded from disk or
 * generated, unlike Minecraft's world.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for Minecraft's World: block states, block entities and fluids stored by chunk, plus time and weather. */
public abstract class class_1937 implements class_1936, AutoCloseable, net.fabricmc.fabric.api.attachment.v1.AttachmentTarget {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld")); // OVERWORLD
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether")); // NETHER
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end")); // END
    public final class_5819 field_9229 = class_5819.method_43047(); // random
    public final boolean field_9236; // isClient
    private final class_5321<class_1937> registryKey;
    private final class_2874 dimension;
    private final Map<Long, class_2818> chunks = new HashMap<>();
    private final Map<Long, class_6880<class_1959>> biomes = new HashMap<>();
    private class_6880<class_1959> defaultBiome;
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_6762.class_6763<class_2248> blockTicks = new class_6762.class_6763<>();
    private final class_6762.class_6763<class_3611> fluidTicks = new class_6762.class_6763<>();
    private final class_1928 gameRules = new class_1928();
    private final class_3568 lighting;
    private final class_2802 chunkManager;
    protected long time, timeOfDay;
    protected float field_9251, field_9253; // rainGradient (last), rainGradient
    protected float field_9243, field_9241; // thunderGradient (last), thunderGradient
    protected boolean raining, thundering;

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey; this.field_9236 = isClient;
        this.dimension = class_2874.forWorld(registryKey);
        this.lighting = new class_3568(this, dimension.comp_642());
        this.chunkManager = new class_2802() {
            @Override public class_2818 method_21730(int x, int z) { return method_8497(x, z); }
            @Override public class_1922 method_16399() { return class_1937.this; }
        };
    }

    public class_5321<class_1937> method_27983() { return registryKey; } // getRegistryKey
    @Override public class_2874 method_8597() { return dimension; } // getDimension
    @Override public boolean method_8608() { return field_9236; } // isClient
    @Override public class_5819 method_8409() { return field_9229; } // getRandom
    @Override public net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer
    @Override public class_5455 method_30349() { return class_5455.STANDIN; } // getRegistryManager
    private final class_8109 damageSources = new class_8109(method_30349()); // damageSources, one per world
    public class_8109 method_48963() { return damageSources; } // getDamageSources
    public class_1928 method_8450() { return gameRules; } // getGameRules
    public class_1863 method_8433() { return method_8503() == null ? null : method_8503().method_3772(); } // getRecipeManager
    @Override public int method_8615() { return 63; } // getSeaLevel
    @Override public class_3568 method_22336() { return lighting; } // getLightingProvider
    @Override public class_2802 method_8398() { return chunkManager; } // getChunkManager
    @Override public void close() { }

    // chunks and blocks
    public class_2818 method_8497(int chunkX, int chunkZ) { // getChunk
        // A missing chunk is created empty; Minecraft would load it or generate its terrain.
        return chunks.computeIfAbsent(class_1923.method_8331(chunkX, chunkZ), k -> new class_2818(this, new class_1923(chunkX, chunkZ)));
    }
    @Override public class_2791 method_8392(int chunkX, int chunkZ) { return method_8497(chunkX, chunkZ); } // getChunk
    public class_2818 method_8500(class_2338 pos) { return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4); } // getWorldChunk
    public java.util.Collection<class_2818> loadedChunks() { return chunks.values(); }
    public boolean method_24794(class_2338 pos) { return !method_31606(pos) && pos.method_10263() >= -30000000 && pos.method_10260() >= -30000000 && pos.method_10263() < 30000000 && pos.method_10260() < 30000000; } // isInBuildLimit
    @Override public class_2680 method_8320(class_2338 pos) { // getBlockState
        if (method_31606(pos)) return class_2246.field_10243.method_9564();
        // A chunk that is not held reads as plain air and is not created, where Minecraft would
        // load or generate it first.
        class_2818 chunk = chunks.get(class_1923.method_37232(pos));
        return chunk == null ? class_2246.field_10124.method_9564() : chunk.method_8320(pos);
    }
    @Override public class_3610 method_8316(class_2338 pos) { // getFluidState
        if (method_31606(pos)) return class_3612.field_15906.method_15785();
        return method_8320(pos).method_26227();
    }
    @Override public class_2586 method_8321(class_2338 pos) { // getBlockEntity
        if (method_31606(pos)) return null;
        class_2818 chunk = chunks.get(class_1923.method_37232(pos));
        return chunk == null ? null : chunk.method_8321(pos);
    }
    public void method_8438(class_2586 be) { method_8500(be.method_11016()).method_12007(be); } // addBlockEntity
    public void method_8544(class_2338 pos) { // removeBlockEntity
        class_2818 chunk = chunks.get(class_1923.method_37232(pos));
        if (chunk != null) chunk.method_12041(pos);
    }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); } // setBlockState
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return method_30092(pos, state, flags, 512); } // setBlockState
    @Override public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) { // setBlockState
        if (!method_24794(pos)) return false;
        pos = pos.method_10062();
        class_2818 chunk = method_8500(pos);
        class_2680 old = chunk.method_12010(pos, state, (flags & 64) != 0);
        if (old == null) return false;
        class_2680 now = method_8320(pos);
        if (now == state) {
            if ((flags & 2) != 0) method_8413(pos, old, state, flags);
            if ((flags & 1) != 0) {
                method_8408(pos, old.method_26204());
                if (!field_9236 && state.method_26221()) method_8455(pos, state.method_26204());
            }
            // Only the six direct neighbours are reshaped here; Minecraft also runs the old and
            // new states' prepare steps, which can touch blocks further away.
            if ((flags & 16) == 0 && maxUpdateDepth > 0) {
                int f = flags & ~34;
                for (class_2350 d : class_2350.values()) {
                    class_2338 np = pos.method_10093(d);
                    replaceForNeighbor(d.method_10153(), state, np, pos, f, maxUpdateDepth - 1);
                }
            }
        }
        return true;
    }
    private void replaceForNeighbor(class_2350 dir, class_2680 neighborState, class_2338 pos, class_2338 neighborPos, int flags, int depth) {
        class_2680 old = method_8320(pos);
        class_2680 updated = old.method_26191(dir, neighborState, this, pos, neighborPos);
        if (updated == old) return;
        if (updated.method_26215()) { if (!field_9236) method_30093(pos, (flags & 32) == 0, null, depth); }
        else method_30092(pos, updated, flags & ~32, depth);
    }
    @Override public boolean method_8650(class_2338 pos, boolean move) { // removeBlock
        return method_8652(pos, method_8316(pos).method_15759(), 3 | (move ? 64 : 0));
    }
    @Override public boolean method_30093(class_2338 pos, boolean drop, class_1297 breakingEntity, int maxUpdateDepth) { // breakBlock
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        class_3610 fluid = method_8316(pos);
        if (!(state.method_26204() instanceof class_4770)) method_20290(2001, pos, class_2248.method_9507(state));
        if (drop) class_2248.method_9511(state, this, pos, state.method_31709() ? method_8321(pos) : null, breakingEntity, class_1799.field_8037);
        boolean changed = method_30092(pos, fluid.method_15759(), 3, maxUpdateDepth);
        if (changed) method_43276(class_5712.field_28165, pos, new class_5712.class_7397(breakingEntity, state));
        return changed;
    }
    /**
     * Empty here; Minecraft's server world also marks the position for sending to clients and
     * tells mob navigation to re-path.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { } // updateListeners (renderers only)
    @Override public void method_8408(class_2338 pos, class_2248 block) { method_8452(pos, block); } // updateNeighbors
    public void method_8452(class_2338 pos, class_2248 block) { // updateNeighborsAlways
        // Visits neighbours down, up, north, south, west, east; Minecraft starts with west and
        // east, so order-sensitive redstone can differ.
        for (class_2350 d : class_2350.values()) method_8492(pos.method_10093(d), block, pos);
    }
    public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) { // updateNeighbor
        if (field_9236) return;
        // Each update runs at once on the caller's stack; Minecraft's server queues neighbour
        // updates and caps how many run in one chain.
        method_8320(pos).method_26181(this, pos, sourceBlock, sourcePos, false);
    }
    public void method_8455(class_2338 pos, class_2248 block) { // updateComparators
        // Updates any horizontal neighbour with comparator output; Minecraft updates only
        // comparators, either beside pos or just past one solid block next to it.
        for (class_2350 d : class_2350.class_2353.field_11062) {
            class_2338 p = pos.method_10093(d);
            if (method_8320(p).method_26221()) method_8492(p, block, pos);
        }
    }
    public boolean method_8505(class_1657 player, class_2338 pos) { return method_24794(pos); } // canPlayerModifyAt
    @Override public class_6880<class_1959> method_23753(class_2338 pos) { // getBiome
        // Biomes are kept per chunk column with a per-dimension fallback; Minecraft stores them
        // per 4×4×4 cell as set by world generation.
        class_6880<class_1959> b = biomes.get(class_1923.method_37232(pos));
        if (b != null) return b;
        if (defaultBiome == null) defaultBiome = class_1972.entry(registryKey == field_25180 ? class_1972.field_9461 : registryKey == field_25181 ? class_1972.field_9411 : class_1972.field_9451);
        return defaultBiome;
    }
    /** Sets the biome of the chunk column holding pos (null key = every column without its own). */
    public void setBiome(class_2338 pos, class_5321<class_1959> key) { setBiome(pos, class_1972.entry(key)); }
    public void setBiome(class_2338 pos, class_6880<class_1959> biome) {
        if (pos == null) defaultBiome = biome; else biomes.put(class_1923.method_37232(pos), biome);
    }

    // entities (ServerWorld keeps its own)
    @Override public boolean method_8649(class_1297 entity) { if (!entities.contains(entity)) entities.add(entity); return true; } // spawnEntity
    @Override public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) { // getEntitiesByClass
        List<T> out = new ArrayList<>();
        for (class_1297 e : new ArrayList<>(entities)) if (type.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    @Override public List<? extends class_1657> method_18456() { // getPlayers
        List<class_1657> out = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_1657 p && !p.method_31481()) out.add(p);
        return out;
    }
    public void method_8421(class_1297 entity, byte status) { } // sendEntityStatus (server-to-client packet)

    // ticks
    @Override public class_6762<class_2248> method_14196() { return blockTicks; } // getBlockTickScheduler
    @Override public class_6762<class_3611> method_14179() { return fluidTicks; } // getFluidTickScheduler
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { blockTicks.schedule(pos, block, method_8510() + delay); } // scheduleBlockTick
    @Override public void method_39281(class_2338 pos, class_3611 fluid, int delay) { fluidTicks.schedule(pos, fluid, method_8510() + delay); } // scheduleFluidTick
    /** Runs each block entity's ticker (ServerWorld.tick calls this). */
    public void tickBlockEntities() {
        for (class_2818 chunk : new ArrayList<>(chunks.values())) for (class_2586 be : new ArrayList<>(chunk.method_12214().values())) tickBlockEntity(be);
    }
    private <T extends class_2586> void tickBlockEntity(T be) {
        if (be.method_11015()) return;
        class_2680 state = method_8320(be.method_11016());
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        @SuppressWarnings("unchecked") class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) be.method_11017());
        if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
    }
    /** Whether a neighbour sends redstone power into pos. */
    public boolean method_49803(class_2338 pos) { // isReceivingRedstonePower
        for (class_2350 d : class_2350.values()) {
            class_2338 p = pos.method_10093(d);
            class_2680 s = method_8320(p);
            // Only blocks that emit power themselves count; Minecraft also counts a solid
            // neighbour that is strongly powered from another side.
            if (s.method_26219() && s.method_26204().method_9524(s, this, p, d) > 0) return true;
        }
        return false;
    }
    /** Runs the block and fluid ticks that are due at the current time (ServerWorld.tick calls this). */
    public void runScheduledTicks() {
        if (!(this instanceof class_3218 self)) return;
        // Minecraft limits each scheduler to 65536 ticks per game tick, and no such limit is
        // passed here.
        blockTicks.runDue(time, (pos, block) -> {
            class_2680 s = method_8320(pos);
            if (s.method_27852(block)) block.method_9588(s, self, pos, field_9229);
        });
        fluidTicks.runDue(time, (pos, fluid) -> {
            class_3610 f = method_8316(pos);
            if (f.method_15772() == fluid) fluid.method_15778(this, pos, f);
        });
    }
    /** Random-ticks `speed` positions per non-empty section of every stored chunk (ServerWorld.tick calls this). */
    public void randomTickChunks(int speed) {
        if (!(this instanceof class_3218 self) || speed <= 0) return;
        // Every held chunk is random-ticked; Minecraft ticks only chunks near a player and also
        // runs weather steps such as lightning, ice and snow, which are absent here.
        for (class_2818 chunk : new ArrayList<>(chunks.values())) {
            class_2826[] sections = chunk.method_12006();
            for (int i = 0; i < sections.length; i++) {
                if (sections[i].method_38292() || !sections[i].method_12261()) continue;
                int by = method_31603(i) << 4;
                for (int n = 0; n < speed; n++) {
                    class_2338 pos = new class_2338(chunk.method_12004().method_8326() + field_9229.method_43048(16), by + field_9229.method_43048(16), chunk.method_12004().method_8328() + field_9229.method_43048(16));
                    class_2680 s = method_8320(pos);
                    if (s.method_26229()) s.method_26199(self, pos, field_9229);
                    class_3610 f = s.method_26227();
                    if (f.method_15773()) f.method_15757(this, pos, field_9229);
                }
            }
        }
    }

    // time and weather
    @Override public long method_8510() { return time; } // getTime
    public long method_8532() { return timeOfDay; } // getTimeOfDay
    public void setTimeOfDay(long t) { timeOfDay = t; }
    public void advanceTime(long ticks) { time += ticks; timeOfDay += ticks; }
    public float method_30274(float tickDelta) { // getSkyAngle
        // A fixed dimension time gives the plain day fraction; Minecraft eases fixed times through
        // the same curve as below, though the two agree at 0 and 0.5, so a fixed 18000 gives 0.5
        // either way.
        if (dimension.comp_641().isPresent()) return (float) (dimension.comp_641().getAsLong() / 24000.0 - 0.25 - Math.floor(dimension.comp_641().getAsLong() / 24000.0 - 0.25));
        double d = method_8532() / 24000.0 - 0.25;
        d -= Math.floor(d);
        double e = 0.5 - Math.cos(d * Math.PI) / 2.0;
        return (float) (d * 2.0 + e) / 3.0F;
    }
    @Override public int method_8594() { // getAmbientDarkness
        double d = 1.0 - method_8430(1.0F) * 5.0F / 16.0, e = 1.0 - method_8478(1.0F) * 5.0F / 16.0;
        double f = 0.5 + 2.0 * Math.max(-0.25, Math.min(0.25, Math.cos(method_30274(1.0F) * (Math.PI * 2))));
        return (int) ((1.0 - f * d * e) * 11.0);
    }
    public boolean method_8530() { return !dimension.comp_641().isPresent() && method_8594() < 4; } // isDay
    public boolean method_23886() { return !dimension.comp_641().isPresent() && !method_8530(); } // isNight
    public float method_8430(float delta) { return field_9251 + (field_9253 - field_9251) * delta; } // getRainGradient
    public void method_8519(float g) { field_9251 = field_9253 = Math.max(0, Math.min(1, g)); } // setRainGradient
    public float method_8478(float delta) { return (field_9243 + (field_9241 - field_9243) * delta) * method_8430(delta); } // getThunderGradient
    public void method_8496(float g) { field_9243 = field_9241 = Math.max(0, Math.min(1, g)); } // setThunderGradient
    public boolean method_8419() { return method_8430(1.0F) > 0.2; } // isRaining
    public boolean method_8546() { return dimension.comp_642() && !dimension.comp_643() && method_8478(1.0F) > 0.9; } // isThundering
    public boolean method_8520(class_2338 pos) { // hasRain
        if (!method_8419() || !method_8311(pos)) return false;
        if (method_8598(class_2902.class_2903.field_13197, pos).method_10264() > pos.method_10264()) return false;
        return method_23753(pos).comp_349().method_48162(pos) == class_1959.class_1963.field_9382;
    }
    @Override public class_5217 method_8401() { // getLevelProperties
        return new class_5217() {
            public boolean method_156() { return raining; }
            public boolean method_203() { return thundering; }
            public long method_188() { return time; }
            public long method_217() { return timeOfDay; }
            public void method_157(boolean r) { raining = r; }
        };
    }

    // light, sound, particles, events (no client here: sounds, particles and world events are not simulated)
    @Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { }
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { } // playSound
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean distance) { } // playSoundAtBlockCenter
    @Override public void method_8406(class_2394 p, double x, double y, double z, double vx, double vy, double vz) { } // addParticle
    public void method_8466(class_2394 p, boolean force, double x, double y, double z, double vx, double vy, double vz) { } // addParticle
    @Override public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) { } // syncWorldEvent
    /**
     * Game events are dropped as well, so listeners such as sculk sensors never receive them;
     * Minecraft's server world passes them to nearby listeners.
     */
    @Override public void method_43276(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter) { } // emitGameEvent
}
