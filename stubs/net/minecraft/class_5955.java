package net.minecraft;

/** Stand-in for Minecraft's Oxidizable. */
public interface class_5955 extends class_5547<class_5955.class_5811> {
    /**
     * This public mutable map is filled on first use and covers fewer blocks than the game's fixed
     * map.
     */
    com.google.common.collect.BiMap<class_2248, class_2248> INCREASES = com.google.common.collect.HashBiMap.create();
    private static com.google.common.collect.BiMap<class_2248, class_2248> increases() {
        if (INCREASES.isEmpty()) {
            INCREASES.put(class_2246.field_27119, class_2246.field_27118); INCREASES.put(class_2246.field_27118, class_2246.field_27117); INCREASES.put(class_2246.field_27117, class_2246.field_27116);
            INCREASES.put(class_2246.field_47057, class_2246.field_47056); INCREASES.put(class_2246.field_47056, class_2246.field_47055); INCREASES.put(class_2246.field_47055, class_2246.field_47054);
            INCREASES.put(class_2246.field_47064, class_2246.field_47065); INCREASES.put(class_2246.field_47065, class_2246.field_47066); INCREASES.put(class_2246.field_47066, class_2246.field_47067);
            INCREASES.put(class_2246.field_27124, class_2246.field_27123); INCREASES.put(class_2246.field_27123, class_2246.field_27122); INCREASES.put(class_2246.field_27122, class_2246.field_27121);
        }
        return INCREASES;
    }
    static java.util.Optional<class_2248> method_34737(class_2248 block) { return java.util.Optional.ofNullable(increases().get(block)); } // getIncreasedOxidationBlock
    static java.util.Optional<class_2248> method_34732(class_2248 block) { return java.util.Optional.ofNullable(increases().inverse().get(block)); } // getDecreasedOxidationBlock
    static class_2680 method_34736(class_2680 state) { // getUnaffectedOxidationState
        class_2248 b = state.method_26204();
        for (java.util.Optional<class_2248> d = method_34732(b); d.isPresent(); d = method_34732(b)) b = d.get();
        return withProps(b, state);
    }
    private static class_2680 withProps(class_2248 block, class_2680 from) {
        class_2680 s = block.method_9564();
        for (class_2769<?> p : from.method_28501()) if (s.method_28498(p)) s = copy(s, from, p);
        return s;
    }
    private static <T extends Comparable<T>> class_2680 copy(class_2680 to, class_2680 from, class_2769<T> p) { return to.method_11657(p, from.method_11654(p)); }
    @Override default java.util.Optional<class_2680> method_31639(class_2680 state) { return method_34737(state.method_26204()).map(b -> withProps(b, state)); } // getDegradationResult
    @Override default float method_33620() { return method_33622() == class_5811.field_28704 ? 0.75F : 1.0F; } // getDegradationChanceMultiplier
    /** Stand-in for Minecraft's Oxidizable.OxidationLevel. */
    enum class_5811 implements class_3542 {
        field_28704("unaffected"), field_28705("exposed"), field_28706("weathered"), field_28707("oxidized");
        private final String id;
        class_5811(String id) { this.id = id; }
        @Override public String method_15434() { return id; }
    }

    /** Stand-in for Minecraft's OxidizableBlock (copper blocks that weather). */
    class Block extends class_2248 implements class_5955 {
        /**
         * The codec always builds an unaffected block, whereas the game's codec reads the
         * oxidation level.
         */
        public static final com.mojang.serialization.MapCodec<Block> CODEC = method_54094(s -> new Block(class_5811.field_28704, s));
        @Override protected com.mojang.serialization.MapCodec<? extends Block> method_53969() { return CODEC; }
        private final class_5811 level;
        public Block(class_5811 level, class_4970.class_2251 settings) { super(settings); this.level = level; }
        @Override public class_5811 method_33622() { return level; }
        @Override protected boolean method_9542(class_2680 state) { return class_5955.method_34737(state.method_26204()).isPresent(); }
        @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { method_54764(state, world, pos, random); }
    }
}
