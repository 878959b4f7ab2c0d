package net.minecraft;

/** Stand-in for Minecraft's AbstractFurnaceBlockEntity. */
public abstract class class_2609 extends class_2624 implements class_1278 {
    private static java.util.Map<class_1792, Integer> fuelTimes, withFabric;
    private static int fabricVersion;
    protected class_2609(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    public static java.util.Map<class_1792, Integer> method_11196() { // createFuelTimeMap
        if (fuelTimes == null) {
            java.util.Map<class_1792, Integer> m = new java.util.LinkedHashMap<>();
            // Fuels here are four fixed entries plus a guess from item id suffixes, unlike the
            // game's full hand-kept list; blaze rods, for one, are missing, and stairs count only
            // when the id contains oak.
            m.put(class_1802.field_8187, 20000); m.put(class_2246.field_10381.method_8389(), 16000); m.put(class_1802.field_8713, 1600); m.put(class_1802.field_8665, 1600);
            for (class_1792 item : class_7923.field_41178) {
                class_2960 id = class_7923.field_41178.method_10221(item);
                if (id == null || m.containsKey(item)) continue;
                String p = id.method_12832();
                if (p.endsWith("_planks") || p.endsWith("_log") || p.endsWith("_wood") || p.endsWith("_fence") || p.endsWith("_fence_gate") || p.endsWith("_stairs") && p.contains("oak")) m.put(item, 300);
                else if (p.equals("stick")) m.put(item, 100);
            }
            fuelTimes = m;
        }
        net.fabricmc.fabric.impl.content.registry.FuelRegistryImpl fabric = (net.fabricmc.fabric.impl.content.registry.FuelRegistryImpl) net.fabricmc.fabric.api.registry.FuelRegistry.INSTANCE;
        if (withFabric == null || fabricVersion != fabric.version()) { // Fabric's fuels laid over the game's, as its mixin does
            java.util.Map<class_1792, Integer> m = new java.util.LinkedHashMap<>(fuelTimes);
            fabric.apply(m);
            withFabric = m;
            fabricVersion = fabric.version();
        }
        return withFabric;
    }
    public static boolean method_11195(class_1799 stack) { return method_11196().containsKey(stack.method_7909()); } // canUseAsFuel
}
