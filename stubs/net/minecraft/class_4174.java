package net.minecraft;

/** Stand-in for Minecraft's FoodComponent. */
public class class_4174 {
    public class_4174() {}
    /** Stand-in for Minecraft's FoodComponent.Builder. */
    public static class class_4175 {
        public class_4174.class_4175 method_19237(float p0) { return null; } // saturationModifier
        public class_4174.class_4175 method_19238(int p0) { return null; } // nutrition
        public class_4174.class_4175 method_19241() { return null; } // snack
        public class_4174 method_19242() { return null; } // build
        public class_4175() {}
    }
}
