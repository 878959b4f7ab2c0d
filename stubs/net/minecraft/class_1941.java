package net.minecraft;

/** Stand-in for Minecraft's CollisionView. */
public interface class_1941 extends class_1922 {
    /**
     * Always true in this stub, unlike Minecraft, which checks for entities inside the shape, so
     * canPlace never fails for an entity in the way.
     */
    default boolean method_8611(class_1297 except, class_265 shape) { return true; } // doesNotIntersectEntities
    default boolean method_8628(class_2680 state, class_2338 pos, class_3726 ctx) { // canPlace
        class_265 shape = state.method_26194(this, pos, ctx);
        return shape.method_1110() || method_8611(null, shape.method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()));
    }
    default boolean method_8606(class_1297 entity) { return method_8611(entity, class_259.method_1078(entity.method_5829())); } // doesNotIntersectEntities
}
