package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld: entities, time, weather, sleep, scheduled and random ticks of one dimension. */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_5838 field_28859 = new class_5838(); // sleepManager
    private class_26 persistentStateManager;
    private int clearWeatherTime, rainTime, thunderTime;
    private final long seed;
    private class_2338 spawnPos = new class_2338(0, 64, 0);

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey, long seed) {
        super(registryKey, false);
        this.server = server;
        this.seed = seed;
    }

    public MinecraftServer method_8503() { return server; } // getServer
    public class_1928 method_8450() { return server.method_3767(); } // getGameRules
    public class_26 method_17983() { // getPersistentStateManager
        if (persistentStateManager == null) persistentStateManager = new class_26();
        return persistentStateManager;
    }
    public long method_8412() { return seed; } // getSeed
    public class_2338 method_43126() { return spawnPos; } // getSpawnPos
    public void method_8554(class_2338 pos, float angle) { spawnPos = pos.method_10062(); } // setSpawnPos

    // chunks and entities (kept in World)
    /** The chunk, made on first use; a new one fires Fabric's CHUNK_LOAD. */
    @Override public class_2818 method_8497(int chunkX, int chunkZ) { // getChunk
        int before = loadedChunks().size();
        class_2818 chunk = super.method_8497(chunkX, chunkZ);
        if (loadedChunks().size() != before) ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(this, chunk);
        return chunk;
    }
    /** Adds the entity to the world; Fabric's ENTITY_LOAD follows. */
    @Override public boolean method_8649(class_1297 entity) { // spawnEntity
        if (entity == null || entities.contains(entity)) return false;
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }
    public java.lang.Iterable<class_1297> method_27909() { return new java.util.ArrayList<>(entities); } // iterateEntities
    @Override public java.util.List<class_3222> method_18456() { // getPlayers
        java.util.List<class_3222> players = new java.util.ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) players.add(p);
        return players;
    }
    /** Takes a player out of this world (respawn, change of world, disconnect). */
    void removePlayer(class_3222 player) { entities.remove(player); }

    /** Particles are shown to the players within 32 blocks; returns how many players that is. */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        int seen = 0;
        for (class_3222 p : method_18456()) if (p.method_19538().method_1025(new class_243(x, y, z)) < 32.0 * 32.0) seen++;
        return seen;
    }

    // time and weather (the clock and rain state live in World)
    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; } // setTimeOfDay
    protected void method_29203() { // tickTime
        time++;
        if (method_8450().method_8355(class_1928.field_19396)) method_29199(timeOfDay + 1L);
    }
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) { // setWeather
        clearWeatherTime = clearDuration;
        rainTime = rainDuration;
        thunderTime = rainDuration;
        this.raining = raining;
        this.thundering = thundering;
    }
    public void method_14195() { // resetWeather
        rainTime = 0;
        raining = false;
        thunderTime = 0;
        thundering = false;
    }
    /** Counts the weather timers down, flips rain and thunder when they run out, and moves the rain/thunder strength 1% a tick toward them. */
    private void method_39501() { // tickWeather
        if (method_8450().method_8355(class_1928.field_19406)) {
            if (clearWeatherTime > 0) {
                clearWeatherTime--;
                rainTime = raining ? 0 : 1;
                thunderTime = thundering ? 0 : 1;
                raining = false;
                thundering = false;
            } else {
                if (rainTime > 0) {
                    if (--rainTime == 0) raining = !raining;
                } else {
                    rainTime = raining ? field_9229.method_39332(12000, 24000) : field_9229.method_39332(12000, 180000);
                }
                if (thunderTime > 0) {
                    if (--thunderTime == 0) thundering = !thundering;
                } else {
                    thunderTime = thundering ? field_9229.method_39332(3600, 15600) : field_9229.method_39332(12000, 180000);
                }
            }
        }
        field_9251 = field_9253;
        field_9253 = Math.max(0.0F, Math.min(1.0F, field_9253 + (raining ? 0.01F : -0.01F)));
        field_9243 = field_9241;
        field_9241 = Math.max(0.0F, Math.min(1.0F, field_9241 + (thundering ? 0.01F : -0.01F)));
    }

    // scheduled and random ticks
    public boolean method_37116(long chunkPos) { return method_8393((int) chunkPos, (int) (chunkPos >>> 32)); } // isChunkLoaded

    /** Snow and ice at the top of the column of the given position, while it rains in a cold biome. */
    public void method_52370(class_2338 pos) { // tickIceAndSnow
        class_2338 top = method_8598(class_2902.class_2903.field_13197, pos);
        class_2338 below = top.method_10074();
        class_1959 biome = method_23753(top).comp_349();
        if (!biome.method_33599(below)) return;
        class_3610 water = method_8316(below);
        if (water.method_15767(class_3486.field_15517) && water.method_15771() && method_8320(below).method_27852(class_2246.field_10382)) {
            method_8501(below, class_2246.field_10295.method_9564());
        }
        if (method_8419() && method_22347(top) && class_2246.field_10477.method_9564().method_26184(this, top)) {
            method_8501(top, class_2246.field_10477.method_9564());
        }
    }

    /** One world tick in the game's order: weather, sleep check, time, scheduled ticks, random ticks, entities, block entities. */
    public void method_18765(java.util.function.BooleanSupplier shouldKeepTicking) { // tick
        method_39501();
        int percentage = method_8450().method_8356(class_1928.field_28357);
        field_28859.method_33811(method_18456());
        if (field_28859.method_33812(percentage) && field_28859.canResetTime(percentage, method_18456())) {
            if (method_8450().method_8355(class_1928.field_19396)) {
                long next = timeOfDay + 24000L;
                method_29199(next - next % 24000L);
            }
            for (class_3222 p : method_18456()) if (p.method_6113()) p.method_18400();
            if (method_8450().method_8355(class_1928.field_19406) && method_8419()) method_14195();
        }
        method_29203();
        runScheduledTicks();
        randomTickChunks(method_8450().method_8356(class_1928.field_19399));
        tickIceAndSnowInChunks();
        for (class_1297 e : new java.util.ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
        tickBlockEntities();
    }

    /** A 1-in-16 snow/ice check at a random column of each chunk, as the game's chunk tick does. */
    private void tickIceAndSnowInChunks() {
        for (class_2818 chunk : new java.util.ArrayList<>(loadedChunks())) {
            if (field_9229.method_43048(16) != 0) continue;
            class_1923 pos = chunk.method_12004();
            method_52370(new class_2338(pos.method_8326() + field_9229.method_43048(16), 0, pos.method_8328() + field_9229.method_43048(16)));
        }
    }
}
