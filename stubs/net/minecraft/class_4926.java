package net.minecraft;

/** Stand-in for Minecraft's BlockStateVariantMap: variants keyed by "prop=value,...". */
public abstract class class_4926 {
    protected final java.util.Map<String, class_4935> variants = new java.util.LinkedHashMap<>();
    public java.util.Map<String, class_4935> variants() { return variants; }
    public static <T extends Comparable<T>> class_4926.class_4927<T> method_25783(class_2769<T> property) { return new class_4927<>(property); } // create

    /** Stand-in for Minecraft's BlockStateVariantMap.SingleProperty. */
    public static class class_4927<T extends Comparable<T>> extends class_4926 {
        private final class_2769<T> property;
        class_4927(class_2769<T> property) { this.property = property; }
        public class_4926 method_25795(java.util.function.Function<T, class_4935> variantFactory) { // register
            for (T value : property.method_11898()) variants.put(property.method_11899() + "=" + property.method_11901(value), variantFactory.apply(value));
            return this;
        }
    }
}
