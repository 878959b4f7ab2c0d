package net.minecraft;

/** Stand-in for Minecraft's LootContextParameterSet. */
public class class_8567 {
    private final class_3218 world;
    private final java.util.Map<class_169<?>, Object> parameters;
    private final float luck;

    private class_8567(class_3218 world, java.util.Map<class_169<?>, Object> parameters, float luck) { this.world = world; this.parameters = parameters; this.luck = luck; }
    public class_3218 method_51863() { return world; } // getWorld
    public float method_51864() { return luck; } // getLuck
    public boolean method_51867(class_169<?> parameter) { return parameters.containsKey(parameter); } // contains
    @SuppressWarnings("unchecked")
    public <T> T method_51868(class_169<T> parameter) { return (T) parameters.get(parameter); } // getOptional

    /** Stand-in for Minecraft's LootContextParameterSet.Builder. */
    public static class class_8568 {
        private final class_3218 world;
        private final java.util.Map<class_169<?>, Object> parameters = new java.util.HashMap<>();
        private float luck;
        public class_8568(class_3218 world) { this.world = world; }
        public class_3218 method_51870() { return world; } // getWorld
        public <T> class_8567.class_8568 method_51874(class_169<T> parameter, T value) { parameters.put(parameter, value); return this; } // add
        public <T> class_8567.class_8568 method_51877(class_169<T> parameter, T value) { if (value == null) parameters.remove(parameter); else parameters.put(parameter, value); return this; } // addOptional
        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> parameter) { return (T) parameters.get(parameter); } // getOptional
        public class_8567.class_8568 method_51871(float luck) { this.luck = luck; return this; } // luck
        public class_8567 method_51875(class_176 type) { // build
            // Only required parameters are checked. Parameters that the type does not allow are
            // accepted here, while Minecraft's build rejects them with an
            // IllegalArgumentException.
            for (class_169<?> p : type.method_777()) if (!parameters.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            return new class_8567(world, new java.util.HashMap<>(parameters), luck);
        }
    }
}
