package net.minecraft;

/** Stand-in for Minecraft's GameEvent. */
public record class_5712(int comp_1947) { // notificationRadius
    public static final class_6880.class_6883<class_5712> field_28164 = register("block_place"); // BLOCK_PLACE
    public static final class_6880.class_6883<class_5712> field_28165 = register("block_destroy"); // BLOCK_DESTROY
    public static final class_6880.class_6883<class_5712> field_28166 = register("fluid_place"); // FLUID_PLACE
    public static final class_6880.class_6883<class_5712> field_28167 = register("fluid_pickup"); // FLUID_PICKUP
    public static final class_6880.class_6883<class_5712> field_28733 = register("block_change"); // BLOCK_CHANGE
    private static class_6880.class_6883<class_5712> register(String id) { return class_2378.method_47985(class_7923.field_41171, class_2960.method_60656(id), new class_5712(16)); }

    /** Stand-in for Minecraft's GameEvent.Emitter. */
    public record class_7397(class_1297 comp_713, class_2680 comp_714) { // sourceEntity, affectedState
        public static class_7397 method_43285(class_1297 entity) { return new class_7397(entity, null); } // of
        public static class_7397 method_43286(class_1297 entity, class_2680 state) { return new class_7397(entity, state); } // of
        public static class_7397 method_43287(class_2680 state) { return new class_7397(null, state); } // of
    }
}
