package net.minecraft;

/** Stand-in for Minecraft's Degradable. */
public interface class_5547<T extends Enum<T>> {
    java.util.Optional<class_2680> method_31639(class_2680 state); // getDegradationResult
    T method_33622(); // getDegradationLevel
    default float method_33620() { return 1.0F; } // getDegradationChanceMultiplier
    default void method_54764(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // tickDegradation
        if (random.method_43057() < 0.05688889F) method_31640(state, world, pos, random).ifPresent(s -> world.method_8501(pos, s));
    }
    default java.util.Optional<class_2680> method_31640(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // tryDegrade
        int level = method_33622().ordinal(), lower = 0, higher = 0;
        for (class_2338 p : class_2338.method_10097(pos.method_10069(-4, -4, -4), pos.method_10069(4, 4, 4))) {
            if (p.method_19455(pos) > 4 || p.equals(pos)) continue;
            if (world.method_8320(p).method_26204() instanceof class_5547<?> d && d.method_33622().getClass() == method_33622().getClass()) {
                int other = d.method_33622().ordinal();
                if (other < level) return java.util.Optional.empty();
                if (other > level) higher++; else lower++;
            }
        }
        float f = (float) (higher + 1) / (higher + lower + 1);
        float g = f * f * method_33620();
        return random.method_43057() < g ? method_31639(state) : java.util.Optional.empty();
    }
}
