package net.minecraft;

/** Stand-in for Minecraft's CauldronBehavior. */
@FunctionalInterface
public interface class_5620 {
    java.util.Map<String, class_8821> field_46592 = new java.util.LinkedHashMap<>(); // BEHAVIOR_MAPS
    class_8821 field_27775 = method_32206("empty"); // EMPTY_CAULDRON_BEHAVIOR
    class_8821 field_27776 = method_32206("water"); // WATER_CAULDRON_BEHAVIOR
    class_8821 field_27777 = method_32206("lava"); // LAVA_CAULDRON_BEHAVIOR
    class_8821 field_28011 = method_32206("powder_snow"); // POWDER_SNOW_CAULDRON_BEHAVIOR
    class_9062 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);
    static class_8821 method_32206(String name) { // createMap
        // Plain map: an unregistered item gives null, where Minecraft's map defaults to a
        // pass-through behaviour.
        java.util.Map<class_1792, class_5620> map = new java.util.HashMap<>();
        class_8821 m = new class_8821(name, map);
        field_46592.put(name, m);
        return m;
    }
    /** Stand-in for Minecraft's CauldronBehavior.CauldronBehaviorMap. */
    record class_8821(String comp_1981, java.util.Map<class_1792, class_5620> comp_1982) { } // name, map
}
