package net.minecraft;

/** Stand-in for Minecraft's StatusEffects (the effects the mod names, under their game ids). */
public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed", new class_1291(class_4081.field_18271, 0x33EBFF)
            .method_5566(class_5134.field_23719, class_2960.method_60656("effect.speed"), 0.2, class_1322.class_1323.field_6331));
    public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(class_4081.field_18272, 0x8BAFE0)
            .method_5566(class_5134.field_23719, class_2960.method_60656("effect.slowness"), -0.15, class_1322.class_1323.field_6331));
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", new class_1291(class_4081.field_18272, 0x4A4217)
            .method_5566(class_5134.field_49076, class_2960.method_60656("effect.mining_fatigue"), -0.1, class_1322.class_1323.field_6331));
    public static final class_6880<class_1291> field_5913 = register("jump_boost", new class_1291(class_4081.field_18271, 0xFDFF84));
    public static final class_6880<class_1291> field_5916 = register("nausea", new class_1291(class_4081.field_18272, 0x551D4A));
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", new class_1291(class_4081.field_18271, 0xFF9900));
    public static final class_6880<class_1291> field_5925 = register("night_vision", new class_1291(class_4081.field_18271, 0xC2FF66));
    public static final class_6880<class_1291> field_5903 = register("hunger", new class_1291(class_4081.field_18272, 0x587653) {
        @Override public boolean method_5572(class_1309 entity, int amplifier) {
            if (entity instanceof class_1657 player) player.method_7322(0.005F * (amplifier + 1));
            return true;
        }
        @Override public boolean method_5552(int duration, int amplifier) { return true; }
    });
    public static final class_6880<class_1291> field_5911 = register("weakness", new class_1291(class_4081.field_18272, 0x484D48)
            .method_5566(class_5134.field_23721, class_2960.method_60656("effect.weakness"), -4.0, class_1322.class_1323.field_6328));
    public static final class_6880<class_1291> field_5899 = register("poison", new class_1291(class_4081.field_18272, 0x87A363) {
        @Override public boolean method_5572(class_1309 entity, int amplifier) {
            if (entity.method_6032() > 1.0F) entity.method_5643(entity.method_48923().method_48831(), 1.0F);
            return true;
        }
        @Override public boolean method_5552(int duration, int amplifier) { int every = 25 >> amplifier; return every <= 0 || duration % every == 0; }
    });
    public static final class_6880<class_1291> field_5920 = register("wither", new class_1291(class_4081.field_18272, 0x736156) {
        @Override public boolean method_5572(class_1309 entity, int amplifier) {
            // Uses the same damage source as poison, while the game's wither deals its own wither
            // damage type.
            entity.method_5643(entity.method_48923().method_48831(), 1.0F);
            return true;
        }
        @Override public boolean method_5552(int duration, int amplifier) { int every = 40 >> amplifier; return every <= 0 || duration % every == 0; }
    });

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), effect);
    }
}
