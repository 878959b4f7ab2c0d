package net.minecraft;

/** Stand-in for Minecraft's FoodComponent. */
public record class_4174(int comp_2491, float comp_2492, boolean comp_2493, float comp_2494, java.util.Optional<class_1799> comp_2495, java.util.List<class_4174.class_9423> comp_2496) {
    /** Stand-in for Minecraft's FoodComponent.StatusEffectEntry. */
    public record class_9423(class_1293 comp_2497, float comp_2498) { }
    /** Stand-in for Minecraft's FoodComponent.Builder. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier, eatSeconds = 1.6F;
        private boolean alwaysEdible;
        private final java.util.List<class_9423> effects = new java.util.ArrayList<>();
        public class_4175() { }
        public class_4174.class_4175 method_19238(int nutrition) { this.nutrition = nutrition; return this; } // nutrition
        public class_4174.class_4175 method_19237(float modifier) { this.saturationModifier = modifier; return this; } // saturationModifier
        public class_4174.class_4175 method_19240() { this.alwaysEdible = true; return this; } // alwaysEdible
        public class_4174.class_4175 method_19241() { this.eatSeconds = 0.8F; return this; } // snack
        public class_4174.class_4175 method_19239(class_1293 effect, float chance) { effects.add(new class_9423(effect, chance)); return this; } // statusEffect
        public class_4174 method_19242() { // build
            // The leftover item is always empty, as this builder has no setter for it, unlike
            // Minecraft's, where usingConvertsTo sets it.
            return new class_4174(nutrition, nutrition * saturationModifier * 2.0F, alwaysEdible, eatSeconds, java.util.Optional.empty(), java.util.List.copyOf(effects));
        }
    }
}
