package net.minecraft;

import java.util.function.Predicate;

/** Stand-in for Minecraft's TestableWorld. */
public interface class_3746 {
    boolean method_16358(class_2338 pos, Predicate<class_2680> predicate); // testBlockState
    boolean method_35237(class_2338 pos, Predicate<class_3610> predicate); // testFluidState
    class_2338 method_8598(class_2902.class_2903 type, class_2338 pos); // getTopPosition
}
