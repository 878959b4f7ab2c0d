package net.minecraft;

/**
 * Stand-in for Minecraft's TestContext: a game test's view of its area (positions relative to the
 * origin), its checks, and tasks run at later ticks. The host ticks the server and then {@link #tick()}.
 */
public class class_4516 {
    private final class_3218 world;
    private final class_2338 origin;
    private final int tickLimit;
    private final java.util.List<Object[]> tasks = new java.util.ArrayList<>();
    private long tick;
    private boolean completed;
    private Throwable failure;

    public class_4516(class_3218 world, class_2338 origin, int tickLimit) {
        this.world = world;
        this.origin = origin;
        this.tickLimit = tickLimit;
    }

    /** Failure of a game test check. */
    public static class GameTestException extends RuntimeException {
        public GameTestException(String message) { super(message); }
    }

    // host side
    public boolean isCompleted() { return completed; }
    public Throwable failure() { return failure; }
    /** Advances the test by one tick: runs the tasks due now; a thrown check fails the test; past the limit it times out. */
    public void tick() {
        if (completed || failure != null) return;
        tick++;
        GameTestException pending = null;
        for (Object[] task : new java.util.ArrayList<>(tasks)) {
            if ((long) task[0] > tick) continue;
            boolean finalCheck = (boolean) task[2];
            if (!finalCheck) tasks.remove(task);
            try {
                ((Runnable) task[1]).run();
                if (finalCheck) { tasks.remove(task); completed = true; }
            } catch (GameTestException e) {
                if (!finalCheck) { failure = e; return; }
                pending = e;
            } catch (Throwable t) {
                failure = t;
                return;
            }
        }
        if (!completed && tick >= tickLimit) failure = pending != null ? pending : new GameTestException("Game test timed out after " + tickLimit + " ticks");
    }
    /** Runs the test body, then ticks the server and the test until it completes, fails or times out; true when it passed. */
    public boolean runToCompletion(java.util.function.Consumer<class_4516> test) {
        try {
            test.accept(this);
        } catch (Throwable t) {
            failure = t;
        }
        while (!completed && failure == null) {
            world.method_8503().method_3748(() -> true);
            tick();
        }
        return completed;
    }

    // positions
    public class_3218 method_35943() { return world; } // getWorld
    public class_2338 method_36052(class_2338 pos) { return origin.method_10069(pos.method_10263(), pos.method_10264(), pos.method_10260()); } // getAbsolutePos
    public class_243 method_35978(class_243 pos) { return pos.method_1031(origin.method_10263(), origin.method_10264(), origin.method_10260()); } // getAbsolute

    // blocks
    public class_2680 method_35980(class_2338 pos) { return world.method_8320(method_36052(pos)); } // getBlockState
    public void method_35986(class_2338 pos, class_2680 state) { world.method_8652(method_36052(pos), state, 3); } // setBlockState
    public void method_35984(class_2338 pos, class_2248 block) { method_35986(pos, block.method_9564()); } // setBlockState
    public void method_35947(int x, int y, int z, class_2680 state) { method_35986(new class_2338(x, y, z), state); } // setBlockState
    public void method_35946(int x, int y, int z, class_2248 block) { method_35984(new class_2338(x, y, z), block); } // setBlockState
    @SuppressWarnings("unchecked")
    public <T extends class_2586> T method_36014(class_2338 pos) { // getBlockEntity
        class_2586 be = world.method_8321(method_36052(pos));
        if (be == null) throw new GameTestException("Missing block entity at " + pos);
        return (T) be;
    }
    public void method_36050(class_2338 pos) { // forceRandomTick
        class_2338 abs = method_36052(pos);
        world.method_8320(abs).method_26199(world, abs, world.field_9229);
    }
    public void method_55451(class_5321<class_1959> biome) { // setBiome
        for (int x = -16; x <= 32; x += 16) for (int z = -16; z <= 32; z += 16) world.setBiome(origin.method_10069(x, 0, z), biome);
    }
    /** Right-click on the block as the player (as the game's test helper does: the block's reactions, then the held item). */
    public void method_36034(class_2338 pos, class_1657 player) { // useBlock
        class_2338 abs = method_36052(pos);
        class_3965 hit = new class_3965(class_243.method_24953(abs), class_2350.field_11043, abs, true);
        class_2680 state = world.method_8320(abs);
        class_1268 hand = class_1268.field_5808;
        class_9062 result = state.method_55780(player.method_5998(hand), world, player, hand, hit);
        if (result.method_55645().method_23665()) return;
        if (result == class_9062.field_47731 && state.method_55781(world, player, hit).method_23665()) return;
        player.method_5998(hand).method_7981(new class_1838(player, hand, hit));
    }

    // entities
    @SuppressWarnings("unchecked")
    public <E extends class_1297> E method_35963(class_1299<E> type, class_243 pos) { // spawnEntity
        class_243 abs = method_35978(pos);
        E entity = type.method_5883(world);
        if (entity == null) throw new GameTestException("Failed to create entity " + type);
        entity.method_5808(abs.field_1352, abs.field_1351, abs.field_1350, entity.method_36454(), entity.method_36455());
        world.method_8649(entity);
        return entity;
    }
    public <E extends class_1297> E method_35962(class_1299<E> type, int x, int y, int z) { // spawnEntity
        return method_35963(type, new class_243(x + 0.5, y, z + 0.5));
    }
    public class_1542 method_57100(class_1792 item, class_243 pos) { // spawnItem
        class_243 abs = method_35978(pos);
        class_1542 entity = new class_1542(world, abs.field_1352, abs.field_1351, abs.field_1350, new class_1799(item, 1));
        entity.method_18800(0, 0, 0);
        world.method_8649(entity);
        return entity;
    }
    /** A player that is not in the world, in the given game mode. */
    public class_1657 method_36021(class_1934 gameMode) { // createMockPlayer
        return new class_1657(world, origin, 0.0F, java.util.UUID.randomUUID(), "test-mock-player") {
            @Override public boolean method_7337() { return gameMode == class_1934.field_9220; }
            @Override public boolean method_7325() { return gameMode == class_1934.field_9219; }
        };
    }
    /** A creative server player joined to the server and standing in this world. */
    public class_3222 method_51891() { // createMockCreativeServerPlayerInWorld
        class_3222 player = new class_3222(world.method_8503(), world, java.util.UUID.randomUUID(), "test-mock-player");
        player.method_7336(class_1934.field_9220);
        world.method_8503().method_3760().connect(player, false);
        return player;
    }

    // checks
    public void method_46226(boolean condition, String message) { if (!condition) throw new GameTestException(message); } // assertTrue
    public void method_49994(boolean condition, String message) { if (condition) throw new GameTestException(message); } // assertFalse
    public void method_35971(class_2248 block, int x, int y, int z) { // expectBlock
        class_2680 state = method_35980(new class_2338(x, y, z));
        if (!state.method_27852(block)) throw new GameTestException("Expected " + block + ", got " + state.method_26204() + " at " + x + "," + y + "," + z);
    }
    public <T extends Comparable<T>> void method_35987(class_2338 pos, class_2769<T> property, T value) { // expectBlockProperty
        class_2680 state = method_35980(pos);
        if (!state.method_28498(property) || !state.method_11654(property).equals(value)) {
            throw new GameTestException("Expected property " + property + " to be " + value + " at " + pos + ", got " + state);
        }
    }
    private boolean itemNear(class_1792 item, class_2338 pos, double radius) {
        class_243 center = class_243.method_24953(method_36052(pos));
        class_238 box = new class_238(center.field_1352 - radius, center.field_1351 - radius, center.field_1350 - radius,
                center.field_1352 + radius, center.field_1351 + radius, center.field_1350 + radius);
        return !world.method_8390(class_1542.class, box, e -> e.method_6983().method_31574(item)).isEmpty();
    }
    public void method_35969(class_1792 item, class_2338 pos, double radius) { // expectItemAt
        if (!itemNear(item, pos, radius)) throw new GameTestException("Expected " + item + " item at " + pos);
    }
    public void method_42762(class_1792 item, class_2338 pos, double radius) { // dontExpectItemAt
        if (itemNear(item, pos, radius)) throw new GameTestException("Did not expect " + item + " item at " + pos);
    }

    // tasks and completion
    public void method_36036() { completed = true; } // complete
    public void method_35951(long tick, Runnable runnable) { tasks.add(new Object[]{tick, runnable, false}); } // runAtTick
    public void method_36003(long delay, Runnable runnable) { tasks.add(new Object[]{tick + delay, runnable, false}); } // waitAndRun
    /** The check runs every tick from the next one until it passes, which completes the test (a check still failing at the tick limit fails it). */
    public void method_36018(Runnable runnable) { tasks.add(new Object[]{tick + 1, runnable, true}); } // addInstantFinalTask
}
