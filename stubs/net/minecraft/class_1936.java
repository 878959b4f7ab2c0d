package net.minecraft;

/** Stand-in for Minecraft's WorldAccess. */
public interface class_1936 extends class_4538, class_1924, class_1945, class_3746 {
    long method_8510(); // getTime
    class_6762<class_2248> method_14196(); // getBlockTickScheduler
    class_6762<class_3611> method_14179(); // getFluidTickScheduler
    void method_39279(class_2338 pos, class_2248 block, int delay); // scheduleBlockTick
    void method_39281(class_2338 pos, class_3611 fluid, int delay); // scheduleFluidTick
    class_5217 method_8401(); // getLevelProperties
    class_5819 method_8409(); // getRandom
    net.minecraft.server.MinecraftServer method_8503(); // getServer
    class_2802 method_8398(); // getChunkManager
    default void method_8408(class_2338 pos, class_2248 block) { } // updateNeighbors (World does it)
    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch); // playSound
    void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz); // addParticle
    void method_8444(class_1657 player, int eventId, class_2338 pos, int data); // syncWorldEvent
    default void method_20290(int eventId, class_2338 pos, int data) { method_8444(null, eventId, pos, data); } // syncWorldEvent
    void method_43276(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter); // emitGameEvent
    default void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) { method_43276(event, class_243.method_24953(pos), new class_5712.class_7397(entity, null)); } // emitGameEvent
    default void method_43275(class_1297 entity, class_6880<class_5712> event, class_243 pos) { method_43276(event, pos, new class_5712.class_7397(entity, null)); } // emitGameEvent
    default void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) { method_43276(event, class_243.method_24953(pos), emitter); } // emitGameEvent
    @Override default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) { return class_4538.super.method_8598(type, pos); }
    @Override default boolean method_8611(class_1297 except, class_265 shape) { return class_1924.super.method_8611(except, shape); }
    @Override default boolean method_16358(class_2338 pos, java.util.function.Predicate<class_2680> p) { return p.test(method_8320(pos)); } // testBlockState
    @Override default boolean method_35237(class_2338 pos, java.util.function.Predicate<class_3610> p) { return p.test(method_8316(pos)); } // testFluidState
}
